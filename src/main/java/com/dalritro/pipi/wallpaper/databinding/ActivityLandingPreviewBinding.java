/*
 * Binds the activity_landing_preview layout to a close image and a RecyclerView under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which finds both views in order,
 * builds the binding when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityLandingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView landingPreviewClose;

  /**
   * Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView landingPreviewRecyclerView;

  private ActivityLandingPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView landingPreviewClose,
      @NonNull RecyclerView landingPreviewRecyclerView) {
    this.rootLayout = rootLayout;
    this.landingPreviewClose = landingPreviewClose;
    this.landingPreviewRecyclerView = landingPreviewRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLandingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_landing_preview, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.landingPreviewClose;
      // The close image is checked before the list, so it is the one reported when both are
      // absent.
      ImageView landingPreviewClose = rootView.findViewById(id);
      if (landingPreviewClose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.landingPreviewRecyclerView;
      RecyclerView landingPreviewRecyclerView = rootView.findViewById(id);
      if (landingPreviewRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws a ClassCastException if the
      // top view is another class.
      return new ActivityLandingPreviewBinding((ConstraintLayout) rootView, landingPreviewClose,
          landingPreviewRecyclerView);
    }
    // id is the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
