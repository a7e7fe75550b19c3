/*
 * Binds dialog_layout_preview_for_cp to typed references under a ConstraintLayout root: a nested
 * ConstraintLayout found by clSetCp, a close image, a LockView, a StyledPlayerView and two text
 * views. Both inflate overloads inflate the layout and then delegate to bind. bind resolves the
 * six children by id in a fixed order and throws a NullPointerException carrying the resource name
 * of the first one missing. Because the private constructor runs only after every lookup succeeds,
 * every public field of a returned binding is non-null.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.custom.LockView;

import unnamed.StringDecoder;

public final class DialogLayoutPreviewForCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found by the clSetCp id when bind searches from the root.
   */
  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LockView lockView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private DialogLayoutPreviewForCpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout settingLayout, @NonNull ImageView closeImage,
      @NonNull LockView lockView, @NonNull StyledPlayerView playerView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootLayout = rootLayout;
    this.settingLayout = settingLayout;
    this.closeImage = closeImage;
    this.lockView = lockView;
    this.playerView = playerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLayoutPreviewForCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the layout's root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPreviewForCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_preview_for_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPreviewForCpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If clSetCp and tv2 are both
      // absent, the message names clSetCp.
      id = com.mmdt.wallpaper.R.id.clSetCp;
      ConstraintLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.lockView;
      LockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.playerView;
      // findViewById returns an unchecked generic type, so if the element under playerView is not
      // a StyledPlayerView, this assignment throws ClassCastException rather than reaching the
      // null check.
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new DialogLayoutPreviewForCpBinding((ConstraintLayout) rootView, settingLayout,
          closeImage, lockView, playerView, text1, text2);
    }
    // id holds the last value assigned before the break, which is the id of the missing view;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
