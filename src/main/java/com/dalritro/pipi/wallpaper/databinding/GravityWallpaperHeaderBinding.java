/*
 * Holds typed references to the six image views of the gravity_wallpaper_header layout, whose root
 * is a ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up each
 * image by id in declaration order and either returns one instance holding them all or throws on
 * the first id it cannot find.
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

public final class GravityWallpaperHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView gravityHeaderImage1;

  @NonNull
  public final ImageView gravityHeaderImage2;

  @NonNull
  public final ImageView gravityHeaderMeteor;

  @NonNull
  public final ImageView imgTag1;

  @NonNull
  public final ImageView imgTag2;

  @NonNull
  public final ImageView imgTag3;

  private GravityWallpaperHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView gravityHeaderImage1, @NonNull ImageView gravityHeaderImage2,
      @NonNull ImageView gravityHeaderMeteor, @NonNull ImageView imgTag1,
      @NonNull ImageView imgTag2, @NonNull ImageView imgTag3) {
    this.root = root;
    this.gravityHeaderImage1 = gravityHeaderImage1;
    this.gravityHeaderImage2 = gravityHeaderImage2;
    this.gravityHeaderMeteor = gravityHeaderMeteor;
    this.imgTag1 = imgTag1;
    this.imgTag2 = imgTag2;
    this.imgTag3 = imgTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GravityWallpaperHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GravityWallpaperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // attach is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.gravity_wallpaper_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GravityWallpaperHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the absent view.
    int id;
    missingId: {
      id = R.id.gravityHeaderImage1;
      // If the view under this id is not an ImageView, the cast throws ClassCastException; only a
      // null result takes the break below.
      ImageView gravityHeaderImage1 = (ImageView) rootView.findViewById(id);
      if (gravityHeaderImage1 == null) {
        break missingId;
      }

      id = R.id.gravityHeaderImage2;
      ImageView gravityHeaderImage2 = (ImageView) rootView.findViewById(id);
      if (gravityHeaderImage2 == null) {
        break missingId;
      }

      id = R.id.gravityHeaderMeteor;
      ImageView gravityHeaderMeteor = (ImageView) rootView.findViewById(id);
      if (gravityHeaderMeteor == null) {
        break missingId;
      }

      id = R.id.imgTag1;
      ImageView imgTag1 = (ImageView) rootView.findViewById(id);
      if (imgTag1 == null) {
        break missingId;
      }

      id = R.id.imgTag2;
      ImageView imgTag2 = (ImageView) rootView.findViewById(id);
      if (imgTag2 == null) {
        break missingId;
      }

      id = R.id.imgTag3;
      ImageView imgTag3 = (ImageView) rootView.findViewById(id);
      if (imgTag3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new GravityWallpaperHeaderBinding((ConstraintLayout) rootView, gravityHeaderImage1,
          gravityHeaderImage2, gravityHeaderMeteor, imgTag1, imgTag2, imgTag3);
    }
    // Appends the missing id's resource name to the decoded text and throws the result as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
