/*
 * Gives typed access to the activity_magic_preview layout, including two nested bindings for
 * included layouts. Inflating calls bind, which checks seven ids in order, binds each include
 * through its own class, and builds the instance only when all are present. Because magicInclude
 * is bound through ActivityMagicElementsBinding.bind, a gap inside that included layout also stops
 * binding here.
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

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView;

import unnamed.StringDecoder;

public final class ActivityMagicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeMagic;

  @NonNull
  public final FrameLayout flDetailVideoAd;

  @NonNull
  public final ImageView magicDefaultPreview;

  @NonNull
  public final LayoutMagicPreviewGuideBinding magicGuide;

  /**
   * This is filled by ActivityMagicElementsBinding.bind, so its three inner views are non-null as
   * well.
   */
  @NonNull
  public final ActivityMagicElementsBinding magicInclude;

  /**
   * findViewById returns whatever type is assigned, so a view with this id that is not a
   * BoomTextView causes a ClassCastException.
   */
  @NonNull
  public final BoomTextView magicSetWallpaper;

  @NonNull
  public final FrameLayout magicView;

  private ActivityMagicPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeMagic, @NonNull FrameLayout flDetailVideoAd,
      @NonNull ImageView magicDefaultPreview, @NonNull LayoutMagicPreviewGuideBinding magicGuide,
      @NonNull ActivityMagicElementsBinding magicInclude, @NonNull BoomTextView magicSetWallpaper,
      @NonNull FrameLayout magicView) {
    this.rootView = rootView;
    this.closeMagic = closeMagic;
    this.flDetailVideoAd = flDetailVideoAd;
    this.magicDefaultPreview = magicDefaultPreview;
    this.magicGuide = magicGuide;
    this.magicInclude = magicInclude;
    this.magicSetWallpaper = magicSetWallpaper;
    this.magicView = magicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_magic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null result breaks out with id still set to that view's id. For example, a missing
    // magicGuide leaves id holding the magicGuide id, after closeMagic, flDetailVideoAd and
    // magicDefaultPreview have passed.
    missingId: {
      id = com.mmdt.wallpaper.R.id.closeMagic;
      ImageView closeMagic = rootView.findViewById(id);
      if (closeMagic == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flDetailVideoAd;
      FrameLayout flDetailVideoAd = rootView.findViewById(id);
      if (flDetailVideoAd == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.magicDefaultPreview;
      ImageView magicDefaultPreview = rootView.findViewById(id);
      if (magicDefaultPreview == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.magicGuide;
      View magicGuide = rootView.findViewById(id);
      if (magicGuide == null) {
        break missingId;
      }
      LayoutMagicPreviewGuideBinding binding_magicGuide =
          LayoutMagicPreviewGuideBinding.bind(magicGuide);

      id = com.mmdt.wallpaper.R.id.magicInclude;
      View magicInclude = rootView.findViewById(id);
      if (magicInclude == null) {
        break missingId;
      }
      // This throws its own NullPointerException naming the inner id if chooseTextView, labelVip
      // or recyclerViewElements is absent from the included view. It also needs that view to be a
      // ConstraintLayout.
      ActivityMagicElementsBinding binding_magicInclude = ActivityMagicElementsBinding.bind(magicInclude);

      id = com.mmdt.wallpaper.R.id.magicSetWallpaper;
      BoomTextView magicSetWallpaper = rootView.findViewById(id);
      if (magicSetWallpaper == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.magicView;
      FrameLayout magicView = rootView.findViewById(id);
      if (magicView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups and both nested binds have succeeded.
      return new ActivityMagicPreviewBinding((ConstraintLayout) rootView, closeMagic,
          flDetailVideoAd, magicDefaultPreview, binding_magicGuide, binding_magicInclude,
          magicSetWallpaper, magicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first id that failed.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
