/*
 * Binds a ConstraintLayout whose two children, an ImageView and a TextView, are exposed as fields.
 * inflate builds the view, optionally adds it to a parent, and passes it to bind. bind looks up
 * imgEmpty and then tvEmpty, and constructs the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class EmptyMineSetWallpaperHistoryBinding implements ViewBinding {
  /**
   * Set only by bind's cast, so the root of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyMineSetWallpaperHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMineSetWallpaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must put the returned root into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMineSetWallpaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.empty_mine_set_wallpaper_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMineSetWallpaperHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // If imgEmpty is missing, the break leaves id at R.id.imgEmpty and tvEmpty is never looked
      // up.
      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new EmptyMineSetWallpaperHistoryBinding((ConstraintLayout) rootView, imgEmpty,
          tvEmpty);
    }
    // Reached only after a break. id names the first missing view and is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
