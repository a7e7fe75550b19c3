/*
 * Binds the item_element_list layout, whose root ConstraintLayout holds three ImageViews that bind
 * finds by id. inflate and inflateDefault both build the tree and go through bind, so any binding
 * returned has all three images set. If one is missing, bind throws, naming its id.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemElementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView iconImage;

  private ItemElementListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backgroundImage, @NonNull ImageView confirmImage,
      @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.confirmImage = confirmImage;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemElementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The addView below does that when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_element_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On each null lookup, control breaks here to the throw, and id names the view that was
    // missing.
    missingId: {
      id = com.mmdt.wallpaper.R.id.elementBackground;
      ImageView backgroundImage = rootView.findViewById(com.mmdt.wallpaper.R.id.elementBackground);
      if (backgroundImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.elementConfirm;
      ImageView confirmImage = rootView.findViewById(com.mmdt.wallpaper.R.id.elementConfirm);
      if (confirmImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.elementIcon;
      ImageView iconImage = rootView.findViewById(com.mmdt.wallpaper.R.id.elementIcon);
      if (iconImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemElementListBinding((ConstraintLayout) rootView, backgroundImage, confirmImage,
          iconImage);
    }
    // Turns the integer id into a resource name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }

  @NonNull
  public static ItemElementListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
