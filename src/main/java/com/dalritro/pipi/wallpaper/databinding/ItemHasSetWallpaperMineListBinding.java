/*
 * Wraps the item_has_set_wallpaper_mine_list layout: a CardView root holding one ImageView,
 * imgCover. Inflation always goes through bind, which looks up imgCover by id. It returns a new
 * binding when the view exists and otherwise throws a NullPointerException whose message ends with
 * that id's resource name; getRoot hands back the same CardView.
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

public final class ItemHasSetWallpaperMineListBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imgCover;

  private ItemHasSetWallpaperMineListBinding(@NonNull CardView root, @NonNull ImageView imgCover) {
    this.root = root;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHasSetWallpaperMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasSetWallpaperMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent only
    // contributes layout params; adding the root to the parent is left to the next step.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_has_set_wallpaper_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasSetWallpaperMineListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      return new ItemHasSetWallpaperMineListBinding((CardView) rootView, imgCover);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
