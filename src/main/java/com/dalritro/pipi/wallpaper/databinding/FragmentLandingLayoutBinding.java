/*
 * Binds fragment_landing_layout: a ConstraintLayout root holding a FrameLayout found by
 * flDetailVideoAd and an included tab section found by tabLayoutInclude. bind wraps the included
 * view with BaseTabLayoutBinding.bind, so callers reach the tab views through a nested binding.
 * The inflate overloads inflate the layout and delegate to bind, which throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentLandingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only the container is bound; its children, if any, are not looked up here.
   */
  @NonNull
  public final FrameLayout detailVideoAdLayout;

  @NonNull
  public final BaseTabLayoutBinding tabLayout;

  private FragmentLandingLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout detailVideoAdLayout, @NonNull BaseTabLayoutBinding tabLayout) {
    this.rootLayout = rootLayout;
    this.detailVideoAdLayout = detailVideoAdLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_landing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.flDetailVideoAd;
      FrameLayout detailVideoAdLayout = rootView.findViewById(id);
      if (detailVideoAdLayout == null) {
        break missingId;
      }

      // Checked before the nested bind so that an absent include is reported as tabLayoutInclude
      // rather than surfacing from inside BaseTabLayoutBinding.
      id = R.id.tabLayoutInclude;
      View tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      BaseTabLayoutBinding binding_tabLayout = BaseTabLayoutBinding.bind(tabLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLandingLayoutBinding((ConstraintLayout) rootView, detailVideoAdLayout,
          binding_tabLayout);
    }
    // The name of the id that failed is appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
