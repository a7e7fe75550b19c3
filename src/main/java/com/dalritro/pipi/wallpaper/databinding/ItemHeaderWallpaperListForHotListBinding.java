/*
 * Binds the item_header_wallpaper_list_for_hot_list layout, whose root is a RelativeLayout holding
 * the tvTag text view. Callers either inflate it, which creates the tree and passes it on, or call
 * bind on an existing view. bind finds tvTag by id and returns a binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHeaderWallpaperListForHotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvTag;

  private ItemHeaderWallpaperListForHotListBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvTag) {
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderWallpaperListForHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWallpaperListForHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, so bind
    // receives the RelativeLayout it casts.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_header_wallpaper_list_for_hot_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWallpaperListForHotListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      // A null result means no view with this id exists in rootView or its descendants, so id is
      // left set for the error message.
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHeaderWallpaperListForHotListBinding((RelativeLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
