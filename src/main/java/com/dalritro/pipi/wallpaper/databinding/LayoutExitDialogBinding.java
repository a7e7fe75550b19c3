/*
 * Binds the exit dialog layout, holding its ad container, close image and three text views beside
 * the RelativeLayout root. Both inflate overloads build the tree from the layout resource and hand
 * it to bind. bind resolves the five children in a fixed order and stops at the first one that is
 * absent, so a returned binding has every field set.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView exitText;

  private LayoutExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView closeImage, @NonNull TextView infoText, @NonNull TextView cancelText,
      @NonNull TextView exitText) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.closeImage = closeImage;
    this.infoText = infoText;
    this.cancelText = cancelText;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed, so the root gets no parent-derived layout
    // parameters, and the caller must add it to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does it, and that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with the ad frame, and each writes id before searching.
    // If flAd and imgClose resolve but tv1 does not, the break leaves id equal to tv1, and the
    // last two ids are never searched.
    missingId: {
      id = R.id.flAd;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Unlike the ids around it, this one is read from the app package's own R class.
      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout; otherwise the cast throws
      // ClassCastException, even after all five lookups succeed.
      return new LayoutExitDialogBinding((RelativeLayout) rootView, adFrame, closeImage, infoText,
          cancelText, exitText);
    }
    // The thrown NullPointerException names the missing view by resource name, using the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
