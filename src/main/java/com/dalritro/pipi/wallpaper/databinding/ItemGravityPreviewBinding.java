/*
 * Binds the item_gravity_preview layout. inflate builds the tree and hands it to bind. bind looks
 * up seven child views by id, including a LottieAnimationView and a BoomTextView, and passes them
 * with the root to the private constructor. Lookups run in a fixed order, and the first one that
 * returns null makes bind throw with that id's resource name. The root view must be a
 * ConstraintLayout.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView;

import unnamed.StringDecoder;

public final class ItemGravityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vipTagImage;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ImageView previewBackgroundImage;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Typed as the app's own BoomTextView, so the view under this id in the layout must be that
   * class.
   */
  @NonNull
  public final BoomTextView setWallpaperButton;

  /**
   * Only bind calls this, and only when all seven lookups returned non-null views.
   */
  private ItemGravityPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView vipTagImage, @NonNull LottieAnimationView progressAnimation,
      @NonNull ImageView previewBackgroundImage, @NonNull FrameLayout previewContainer,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout progressLayout,
      @NonNull BoomTextView setWallpaperButton) {
    this.rootLayout = rootLayout;
    this.vipTagImage = vipTagImage;
    this.progressAnimation = progressAnimation;
    this.previewBackgroundImage = previewBackgroundImage;
    this.previewContainer = previewContainer;
    this.relativeLayout1 = relativeLayout1;
    this.progressLayout = progressLayout;
    this.setWallpaperButton = setWallpaperButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGravityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching happens below only if attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_gravity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGravityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A labeled block: every failed lookup jumps past the return to the throw, and id still holds
    // the last id tried, which is the one that failed.
    missingId: {
      id = com.mmdt.wallpaper.R.id.imgVipTag4Wallpaper;
      ImageView vipTagImage = rootView.findViewById(com.mmdt.wallpaper.R.id.imgVipTag4Wallpaper);
      if (vipTagImage == null) {
        break missingId;
      }

      id = R.id.pb;
      // findViewById's generic result is cast to the variable's type at assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      LottieAnimationView progressAnimation = rootView.findViewById(R.id.pb);
      if (progressAnimation == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.previewBackground;
      ImageView previewBackgroundImage = rootView.findViewById(com.mmdt.wallpaper.R.id.previewBackground);
      if (previewBackgroundImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.previewView;
      FrameLayout previewContainer = rootView.findViewById(com.mmdt.wallpaper.R.id.previewView);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout relativeLayout1 = rootView.findViewById(R.id.rl1);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rlProgress;
      RelativeLayout progressLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.rlProgress);
      if (progressLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSetWallpaper;
      // As with the animation view, this assignment casts to BoomTextView, so a plain TextView
      // under this id throws ClassCastException.
      BoomTextView setWallpaperButton = rootView.findViewById(com.mmdt.wallpaper.R.id.tvSetWallpaper);
      if (setWallpaperButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout.
      return new ItemGravityPreviewBinding((ConstraintLayout) rootView, vipTagImage,
          progressAnimation, previewBackgroundImage, previewContainer, relativeLayout1,
          progressLayout, setWallpaperButton);
    }
    // Reached only through a break. The resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }

  @NonNull
  public static ItemGravityPreviewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }
}
