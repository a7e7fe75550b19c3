/*
 * Wraps the activity_custom_dynamic_wallpaper_preview layout, whose root is a RelativeLayout,
 * giving typed access to an apply control, a back image and a surface view. inflate creates the
 * views and calls bind. bind looks the three ids up in order and throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityCustomDynamicWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityCustomDynamicWallpaperPreviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView applyButton, @NonNull ImageView backButton,
      @NonNull SurfaceView surfaceView) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomDynamicWallpaperPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDynamicWallpaperPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams suited to that parent; the manual
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_dynamic_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDynamicWallpaperPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_apply;
      TextView applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings above, the root is cast to RelativeLayout, so
      // getRoot returns that type and a root of any other type throws ClassCastException.
      return new ActivityCustomDynamicWallpaperPreviewBinding((RelativeLayout) rootView, applyButton,
          backButton, surfaceView);
    }
    // getResourceName gives the id in package:type/entry form, appended to the decoded message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
