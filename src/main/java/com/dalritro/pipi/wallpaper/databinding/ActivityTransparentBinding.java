/*
 * Binds the activity_transparent layout. The inflate overloads build the view tree, and bind looks
 * up five child views by id. bind then either returns a binding that holds them with the root, or
 * throws for the first view it cannot find. Only bind calls the private constructor, so every
 * field of a returned binding is non-null. Callers read the public fields and pass getRoot to
 * whatever hosts the screen.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backTitleLayout;

  @NonNull
  public final RelativeLayout screenSetupLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final StyledPlayerView transparentVideo;

  @NonNull
  public final ImageView transparentVideoImage;

  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backTitleLayout, @NonNull RelativeLayout screenSetupLayout,
      @NonNull TextView screenTitle, @NonNull StyledPlayerView transparentVideo,
      @NonNull ImageView transparentVideoImage) {
    this.rootView = rootView;
    this.backTitleLayout = backTitleLayout;
    this.screenSetupLayout = screenSetupLayout;
    this.screenTitle = screenTitle;
    this.transparentVideo = transparentVideo;
    this.transparentVideoImage = transparentVideoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent: the root gets no layout params from a
   * container and is added to none.
   */
  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent only supplies
    // layout params, and attaching happens below through addView. With attach set to true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would search
    // the wrong view.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw below and skips
    // the constructor call. Only the path where all five views are found reaches the return.
    missingId: {
      id = R.id.llBackTitle;
      LinearLayout backTitleLayout = rootView.findViewById(R.id.llBackTitle);
      if (backTitleLayout == null) {
        break missingId;
      }

      id = R.id.transparent_screen_setup;
      RelativeLayout screenSetupLayout = rootView.findViewById(R.id.transparent_screen_setup);
      if (screenSetupLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.transparent_screen_title;
      TextView screenTitle = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.transparent_screen_title);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.transparentVideo;
      StyledPlayerView transparentVideo = rootView.findViewById(R.id.transparentVideo);
      if (transparentVideo == null) {
        break missingId;
      }

      id = R.id.transparentVideoImg;
      ImageView transparentVideoImage = rootView.findViewById(R.id.transparentVideoImg);
      if (transparentVideoImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityTransparentBinding((ConstraintLayout) rootView, backTitleLayout,
          screenSetupLayout, screenTitle, transparentVideo, transparentVideoImage);
    }
    // id still holds the value set just before the failing lookup. For example, if the title view
    // is absent, id is transparent_screen_title, and getResourceName expands it to the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string returned by StringDecoder.decode with the resource name
    // appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
