/*
 * Gives typed access to the views of the item_gravity_list layout. Either inflate method builds
 * the view tree and passes its root to bind, which looks up gravityPreviewImage and then imgTag by
 * id. An instance is created only when both are found; otherwise bind throws a
 * NullPointerException naming the missing id. All fields are final, so a binding never changes
 * after bind returns it.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemGravityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null: the constructor runs only after both lookups succeed.
   */
  @NonNull
  public final ImageView gravityPreviewImage;

  @NonNull
  public final ImageView imgTag;

  private ItemGravityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gravityPreviewImage, @NonNull ImageView imgTag) {
    this.rootView = rootView;
    this.gravityPreviewImage = gravityPreviewImage;
    this.imgTag = imgTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGravityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGravityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_gravity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGravityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gravityPreviewImage;
      ImageView gravityPreviewImage = rootView.findViewById(id);
      if (gravityPreviewImage == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGravityListBinding((ConstraintLayout) rootView, gravityPreviewImage, imgTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
