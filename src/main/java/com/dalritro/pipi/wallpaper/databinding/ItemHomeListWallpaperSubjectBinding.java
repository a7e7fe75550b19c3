/*
 * Binds the item_home_list_wallpaper_subject layout, a CardView holding four image views and two
 * text views. inflate builds the tree and passes it to bind. bind looks up img1, img2, imgBg,
 * imgCoverSubject, tvDesSubject and tvNameSubject in that order and builds a binding only when all
 * six exist. The first missing one stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeListWallpaperSubjectBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCoverSubject;

  @NonNull
  public final TextView tvDesSubject;

  @NonNull
  public final TextView tvNameSubject;

  /**
   * Four ImageView and two TextView parameters share types, so swapped arguments at the call in
   * bind would compile but bind fields to the wrong views.
   */
  private ItemHomeListWallpaperSubjectBinding(@NonNull CardView root, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBg, @NonNull ImageView imgCoverSubject,
      @NonNull TextView tvDesSubject, @NonNull TextView tvNameSubject) {
    this.root = root;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.imgCoverSubject = imgCoverSubject;
    this.tvDesSubject = tvDesSubject;
    this.tvNameSubject = tvNameSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeListWallpaperSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListWallpaperSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_list_wallpaper_subject, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListWallpaperSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried. For example, if img1 and img2 are found but imgBg is not,
    // the block exits with id set to imgBg's id, the later three views are never looked up, and
    // the message names imgBg.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgCoverSubject;
      ImageView imgCoverSubject = rootView.findViewById(id);
      if (imgCoverSubject == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDesSubject;
      TextView tvDesSubject = rootView.findViewById(id);
      if (tvDesSubject == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvNameSubject;
      TextView tvNameSubject = rootView.findViewById(id);
      if (tvNameSubject == null) {
        break missingId;
      }

      return new ItemHomeListWallpaperSubjectBinding((CardView) rootView, img1, img2, imgBg,
          imgCoverSubject, tvDesSubject, tvNameSubject);
    }
    // Runs only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
