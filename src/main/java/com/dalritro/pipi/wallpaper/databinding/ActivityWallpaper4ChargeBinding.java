/*
 * Ties the activity_wallpaper4_charge layout to fields for a title include, a back area, a
 * RecyclerView inside a SmartRefreshLayout, and a title TextView. Construction always goes through
 * bind, whether the caller inflates fresh with inflate or hands over an existing root. bind checks
 * the five ids in a fixed order and throws for the first one it does not find. The resulting
 * fields never change.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWallpaper4ChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout includeTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout backTitleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  private ActivityWallpaper4ChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout includeTitleLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout backTitleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeTitleLayout = includeTitleLayout;
    this.recyclerView = recyclerView;
    this.backTitleLayout = backTitleLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaper4ChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaper4ChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, because attaching there would
    // make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_wallpaper4_charge, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only when attaching is requested, so a null parent works as
      // long as attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaper4ChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block is used in place of nested ifs. Each null result breaks out of it, and
    // control falls through to the code that builds the error.
    missingId: {
      id = R.id.include_title;
      RelativeLayout includeTitleLayout = rootView.findViewById(R.id.include_title);
      if (includeTitleLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listWallPaperListAct;
      // The RecyclerView is looked up before the back title here, so if both are missing, the
      // list's id is the one reported.
      RecyclerView recyclerView = rootView.findViewById(com.mmdt.wallpaper.R.id.listWallPaperListAct);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llBackTitle;
      LinearLayout backTitleLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.llBackTitle);
      if (backTitleLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.srlWallPaperList;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.srlWallPaperList);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvTitle;
      TextView titleText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned non-null. The cast assumes a
      // ConstraintLayout root.
      return new ActivityWallpaper4ChargeBinding((ConstraintLayout) rootView, includeTitleLayout,
          recyclerView, backTitleLayout, refreshLayout, titleText);
    }
    // getResourceName converts the numeric id recorded before the break into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
