/*
 * Binds the empty-state layout for the wallpaper list. inflate builds the view tree from the
 * layout resource, and bind finds an image and a text view inside it and keeps them, with the
 * root, in final fields. Every inflate path ends in bind, so a missing child fails when the
 * binding is created rather than when it is first used.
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

import unnamed.StringDecoder;

public final class LayoutEmptyForWallpaperListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyForWallpaperListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.image = image;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyForWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyForWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it below, so attachToParent true needs a
    // non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.layout_empty_for_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyForWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id not
    // found. The empty-text id is read from the other R class.
    missingId: {
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvEmptyForWallpaperList;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so a root of another type throws
      // ClassCastException here.
      return new LayoutEmptyForWallpaperListBinding((RelativeLayout) rootView, image, emptyText);
    }
    // Reached only through a break; the resource name of the missing id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
