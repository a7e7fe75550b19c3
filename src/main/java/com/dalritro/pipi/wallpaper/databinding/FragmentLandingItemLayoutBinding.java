/*
 * Binds fragment_landing_item_layout: a ConstraintLayout root with an included no-network section,
 * a RecyclerView and a SmartRefreshLayout. bind finds the included section's root by clNoNetRoot
 * and passes it to NoNetLayoutBinding.bind, so that section is exposed as its own binding object
 * rather than as raw views. Lookups run in a fixed order, and the first missing id ends in a
 * NullPointerException carrying its resource name. The inflate overloads only inflate the layout
 * and then delegate to bind.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentLandingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nested binding built from the view found under clNoNetRoot.
   */
  @NonNull
  public final NoNetLayoutBinding noNetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLandingItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NoNetLayoutBinding noNetLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.noNetLayout = noNetLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLandingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose layout params, and addView below attaches the view.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_landing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      // Typed as plain View because it is only passed on to the nested bind. The null check comes
      // first so that an absent include is reported as clNoNetRoot.
      View clNoNetRoot = rootView.findViewById(id);
      if (clNoNetRoot == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so an exception from the nested bind surfaces before
      // this binding checks its remaining ids.
      NoNetLayoutBinding noNetLayout = NoNetLayoutBinding.bind(clNoNetRoot);

      id = com.mmdt.wallpaper.R.id.recyclerViewLandingItem;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.refreshLandingItem;
      // The unchecked generic return means a view of another class under refreshLandingItem fails
      // with ClassCastException here, not with the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLandingItemLayoutBinding((ConstraintLayout) rootView, noNetLayout,
          recyclerView, refreshLayout);
    }
    // id still holds the id whose lookup failed; its resource name is appended to the decoded
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
