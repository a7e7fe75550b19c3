/*
 * Binds the item_home_list_wallpaper_cp layout, whose root is a CardView holding a TextureView and
 * two TextViews. inflate builds the tree and calls bind, which finds the three children by id in
 * order and stores them with the root. A missing child makes bind throw with its resource name
 * instead of returning.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeListWallpaperCpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemHomeListWallpaperCpBinding(@NonNull CardView rootView,
      @NonNull TextureView playerView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind, so getRoot's return type is narrowed to CardView.
    return rootView;
  }

  @NonNull
  public static ItemHomeListWallpaperCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_list_wallpaper_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListWallpaperCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks here to the throw, with id set to the id that failed.
    missingId: {
      id = com.mmdt.wallpaper.R.id.playerView;
      TextureView playerView = rootView.findViewById(com.mmdt.wallpaper.R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView text2 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv2);
      if (text2 == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemHomeListWallpaperCpBinding((CardView) rootView, playerView, text1, text2);
    }
    // The failed integer id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }

  @NonNull
  public static ItemHomeListWallpaperCpBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
