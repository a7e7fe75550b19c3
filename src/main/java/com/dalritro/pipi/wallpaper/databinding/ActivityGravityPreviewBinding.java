/*
 * Binds the six child views of the activity_gravity_preview layout to final fields typed as their
 * widget classes. The inflate overloads build the tree and route its root through bind, which
 * resolves the ids one at a time in field order. The first id that resolves to null ends the
 * search, and the method throws with that resource's name. Otherwise bind calls the private
 * constructor with every view, and getRoot returns the root view.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView;

import unnamed.StringDecoder;

public final class ActivityGravityPreviewBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, and is the only value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDetailVideoAd;

  @NonNull
  public final ImageView imgVipTag4Wallpaper;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView previewBackground;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final BoomTextView tvSetWallpaper;

  private ActivityGravityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDetailVideoAd, @NonNull ImageView imgVipTag4Wallpaper,
      @NonNull ImageView ivClose, @NonNull ImageView previewBackground,
      @NonNull FrameLayout previewView, @NonNull BoomTextView tvSetWallpaper) {
    this.rootView = rootView;
    this.flDetailVideoAd = flDetailVideoAd;
    this.imgVipTag4Wallpaper = imgVipTag4Wallpaper;
    this.ivClose = ivClose;
    this.previewBackground = previewBackground;
    this.previewView = previewView;
    this.tvSetWallpaper = tvSetWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGravityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGravityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater for layout params only; addView below does the attaching
    // and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_gravity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGravityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null stops the rest; if both ivClose and
      // previewView are missing, only ivClose is reported.
      id = R.id.flDetailVideoAd;
      // findViewById returns a plain View, so this cast throws ClassCastException if the view with
      // this id is not a FrameLayout.
      FrameLayout flDetailVideoAd = (FrameLayout) rootView.findViewById(id);
      if (flDetailVideoAd == null) {
        break missingId;
      }

      id = R.id.imgVipTag4Wallpaper;
      ImageView imgVipTag4Wallpaper = (ImageView) rootView.findViewById(id);
      if (imgVipTag4Wallpaper == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.previewBackground;
      ImageView previewBackground = (ImageView) rootView.findViewById(id);
      if (previewBackground == null) {
        break missingId;
      }

      id = R.id.previewView;
      FrameLayout previewView = (FrameLayout) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all six views were found.
      id = R.id.tvSetWallpaper;
      BoomTextView tvSetWallpaper = (BoomTextView) rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every constructor argument is
      // non-null.
      return new ActivityGravityPreviewBinding((ConstraintLayout) rootView, flDetailVideoAd,
          imgVipTag4Wallpaper, ivClose, previewBackground, previewView, tvSetWallpaper);
    }
    // id holds the id of the view that failed, and its full resource name becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
