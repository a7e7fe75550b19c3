/*
 * Wraps the activity_dynamic_wallpaper_preview layout, rooted in a RelativeLayout, giving typed
 * access to an apply control, a back image and a FullTextureView. Both inflate overloads end in
 * bind, which checks the three ids in order and raises a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.core.player.FullTextureView;

import unnamed.StringDecoder;

public final class ActivityDynamicWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Stored as the app's own FullTextureView type, so the full_textureview element in the layout
   * must be that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final FullTextureView textureView;

  private ActivityDynamicWallpaperPreviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView applyButton, @NonNull ImageView backButton,
      @NonNull FullTextureView textureView) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDynamicWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting LayoutParams; the attach
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicWallpaperPreviewBinding bind(@NonNull View rootView) {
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

      id = R.id.full_textureview;
      FullTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type.
      return new ActivityDynamicWallpaperPreviewBinding((RelativeLayout) rootView, applyButton,
          backButton, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
