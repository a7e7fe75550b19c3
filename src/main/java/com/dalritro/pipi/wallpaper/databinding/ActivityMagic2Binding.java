/*
 * Binds the activity_magic2 layout to a FrameLayout and two included layouts, a title bar and a
 * tab layout, each exposed as its own nested binding. inflate leads into bind, which finds the
 * frame, then each include in turn, wrapping it in ViewCommentTitleBinding or
 * BaseTabLayoutBinding, and builds the binding once all three are found. The first absent view
 * ends the lookups with a NullPointerException naming its id.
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

public final class ActivityMagic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flDetailVideoAd;

  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  /**
   * A nested binding; the tab layout's own views are reached through it.
   */
  @NonNull
  public final BaseTabLayoutBinding tabLayoutBinding;

  private ActivityMagic2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flDetailVideoAd, @NonNull ViewCommentTitleBinding titleBinding,
      @NonNull BaseTabLayoutBinding tabLayoutBinding) {
    this.rootLayout = rootLayout;
    this.flDetailVideoAd = flDetailVideoAd;
    this.titleBinding = titleBinding;
    this.tabLayoutBinding = tabLayoutBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMagic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_magic2, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagic2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.flDetailVideoAd;
      FrameLayout flDetailVideoAd = rootView.findViewById(id);
      if (flDetailVideoAd == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = R.id.tabLayoutInclude;
      // The include is found by tabLayoutInclude, an id that differs from the field name
      // tabLayoutBinding.
      View tabLayoutInclude = rootView.findViewById(id);
      if (tabLayoutInclude == null) {
        break missingId;
      }
      // Any exception from BaseTabLayoutBinding.bind propagates unchanged, so a failure inside the
      // include does not go through the missing-id message below.
      BaseTabLayoutBinding binding_tabLayoutBinding = BaseTabLayoutBinding.bind(tabLayoutInclude);

      // The root cast throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityMagic2Binding((ConstraintLayout) rootView, flDetailVideoAd, binding_titleBinding, binding_tabLayoutBinding);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
