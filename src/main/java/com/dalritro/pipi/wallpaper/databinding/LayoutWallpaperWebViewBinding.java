/*
 * Binds the web view page layout: a ConstraintLayout root holding a DWebView and a no-network
 * panel made of a ConstraintLayout, an image and two text labels. Both inflate overloads end in
 * bind, which requires all five children and returns them as final public fields. A missing child
 * aborts with a NullPointerException carrying its resource name. Nothing here sets visibility, so
 * which of the web view and the panel shows is left to the caller.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

import wendu.dsbridge.DWebView;

public final class LayoutWallpaperWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNetRoot;

  @NonNull
  public final ImageView imgNoNet;

  @NonNull
  public final DWebView seahorseWebview;

  @NonNull
  public final TextView tvNoNet1;

  @NonNull
  public final TextView tvNoNet2;

  private LayoutWallpaperWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNetRoot, @NonNull ImageView imgNoNet,
      @NonNull DWebView seahorseWebview, @NonNull TextView tvNoNet1, @NonNull TextView tvNoNet2) {
    this.rootView = rootView;
    this.clNoNetRoot = clNoNetRoot;
    this.imgNoNet = imgNoNet;
    this.seahorseWebview = seahorseWebview;
    this.tvNoNet1 = tvNoNet1;
    this.tvNoNet2 = tvNoNet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view the
    // inflated root rather than the parent, which bind needs. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_wallpaper_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperWebViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clNoNetRoot;
      ConstraintLayout clNoNetRoot = rootView.findViewById(id);
      if (clNoNetRoot == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.imgNoNet;
      ImageView imgNoNet = rootView.findViewById(id);
      if (imgNoNet == null) {
        break missingId;
      }

      // The element with this id must be a DWebView or a subclass; otherwise the assignment from
      // the generic findViewById throws ClassCastException.
      id = R.id.seahorseWebview;
      DWebView seahorseWebview = rootView.findViewById(id);
      if (seahorseWebview == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet1;
      TextView tvNoNet1 = rootView.findViewById(id);
      if (tvNoNet1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet2;
      TextView tvNoNet2 = rootView.findViewById(id);
      if (tvNoNet2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as tvNoNet1
      // and tvNoNet2, would compile but mislabel the fields.
      return new LayoutWallpaperWebViewBinding((ConstraintLayout) rootView, clNoNetRoot, imgNoNet,
          seahorseWebview, tvNoNet1, tvNoNet2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
