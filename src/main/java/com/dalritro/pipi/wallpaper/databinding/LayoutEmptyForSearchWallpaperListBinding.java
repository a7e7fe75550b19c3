/*
 * Wraps a layout with a RelativeLayout root and two children, an ImageView and a TextView. inflate
 * creates the layout and hands its root to bind, which looks up both children in order. bind
 * throws at the first one missing, so a returned binding always has both fields set.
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

public final class LayoutEmptyForSearchWallpaperListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvEmptyForWallpaperList;

  private LayoutEmptyForSearchWallpaperListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvEmptyForWallpaperList) {
    this.rootView = rootView;
    this.img = img;
    this.tvEmptyForWallpaperList = tvEmptyForWallpaperList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller must add getRoot to a container.
   */
  @NonNull
  public static LayoutEmptyForSearchWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyForSearchWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. parent must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_empty_for_search_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a RelativeLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static LayoutEmptyForSearchWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, the block breaks with id naming that view and the second lookup
    // never runs.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvEmptyForWallpaperList;
      TextView tvEmptyForWallpaperList = (TextView) rootView.findViewById(id);
      if (tvEmptyForWallpaperList == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new LayoutEmptyForSearchWallpaperListBinding((RelativeLayout) rootView, img,
          tvEmptyForWallpaperList);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
