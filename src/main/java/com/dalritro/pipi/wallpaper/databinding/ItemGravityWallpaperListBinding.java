/*
 * Gives typed access to the single image view of the item_gravity_wallpaper_list layout, whose
 * root is a CardView. The inflate methods create the tree and delegate to bind. bind finds
 * gravityPreviewImage by id and either wraps it with the root or throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemGravityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView gravityPreviewImage;

  private ItemGravityWallpaperListBinding(@NonNull CardView root,
      @NonNull ImageView gravityPreviewImage) {
    this.root = root;
    this.gravityPreviewImage = gravityPreviewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGravityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGravityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_gravity_wallpaper_list, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGravityWallpaperListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gravityPreviewImage;
      ImageView gravityPreviewImage = rootView.findViewById(id);
      if (gravityPreviewImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new ItemGravityWallpaperListBinding((CardView) rootView, gravityPreviewImage);
    }
    // Reached only after a failed lookup, so id holds the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
