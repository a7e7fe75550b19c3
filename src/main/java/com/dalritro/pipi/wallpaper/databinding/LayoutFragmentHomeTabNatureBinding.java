/*
 * Binds the home tab layout's top image, list and refresh layout to typed fields, reusing its
 * ConstraintLayout root as contentLayout. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind checks each lookup in order and throws
 * NullPointerException with the first missing resource's name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutFragmentHomeTabNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private LayoutFragmentHomeTabNatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull RecyclerView tabList,
      @NonNull ConstraintLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.tabList = tabList;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeTabNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeTabNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_fragment_home_tab_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeTabNatureBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the failing lookup's id survives the break. If tabList is
    // missing, the message names listHomeTab.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.imgHomeListTop;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listHomeTab;
      RecyclerView tabList = (RecyclerView) rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      // No lookup happens here. A root of another type throws ClassCastException at this cast,
      // before refreshLayout is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.mmdt.wallpaper.R.id.srlHomeTab;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // contentLayout is passed twice, so getRoot() and contentLayout return the same object.
      return new LayoutFragmentHomeTabNatureBinding(contentLayout, topImage, tabList,
          contentLayout, refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    // Otherwise the message is a decoded prefix plus the full entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
