/*
 * Binds the activity_landing layout to an included title bar and a landingContainer
 * ConstraintLayout. inflate passes the new tree to bind, which finds the include first, wraps it
 * in ViewCommentTitleBinding, then finds the container and builds the binding. A missing view ends
 * the lookups with a NullPointerException naming its id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding, so the title bar's children are reached through it rather than from this
   * class.
   */
  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  /**
   * A separate ConstraintLayout inside the root; getRoot returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout landingContainer;

  private ActivityLandingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull ConstraintLayout landingContainer) {
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.landingContainer = landingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; passing false keeps the returned view the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    // A true value with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.includeTitle;
      // Checked first, so if both views are missing the error names includeTitle.
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = R.id.landingContainer;
      ConstraintLayout landingContainer = rootView.findViewById(id);
      if (landingContainer == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the top view is not a ConstraintLayout.
      return new ActivityLandingBinding((ConstraintLayout) rootView, binding_titleBinding,
          landingContainer);
    }
    // The resource name gives the exception a readable id instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
