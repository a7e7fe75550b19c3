/*
 * Binds the first-set-wallpaper hint dialog layout to one object that holds a final field for each
 * of five child views. Both inflate methods end in bind, and callers can also pass an existing
 * root to bind directly. bind looks up the children in a fixed order and stops at the first one
 * that is missing. In that case it throws a NullPointerException naming that view's resource;
 * otherwise every field of the returned instance is non-null.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogFirstSetWallpaperHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sureText;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private LayoutDialogFirstSetWallpaperHintBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView closeImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView hintText,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFirstSetWallpaperHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFirstSetWallpaperHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet; a true attachToParent therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_dialog_first_set_wallpaper_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstSetWallpaperHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skipping the return, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.flFirstSetWallPaperAd;
      FrameLayout adContainer = rootView.findViewById(R.id.flFirstSetWallPaperAd);
      if (adContainer == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgFirstSetWallPaperClose;
      ImageView closeImage = rootView.findViewById(com.mmdt.wallpaper.R.id.imgFirstSetWallPaperClose);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl1);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView hintText = rootView.findViewById(R.id.tv1);
      if (hintText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvFirstSetWallPaperSure;
      TextView sureText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvFirstSetWallPaperSure);
      if (sureText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutDialogFirstSetWallpaperHintBinding((RelativeLayout) rootView, adContainer,
          closeImage, contentLayout, hintText, sureText);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing close image
    // breaks at the second lookup, so the message ends in id/imgFirstSetWallPaperClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
