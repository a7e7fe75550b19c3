/*
 * Wraps the activity_detail layout in typed references: a RecyclerView, a download-progress panel
 * with a background, a progress animation and two texts, a close image with its frame, a second
 * Lottie view and a RelativeLayout. inflate builds the views and calls bind, which looks up the
 * ten ids in field order and throws a NullPointerException naming the first one that is missing.
 * Ids here come from two R classes, and findViewById uses only their int values.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout downloadProgressLayout;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final FrameLayout closeAdLayout;

  @NonNull
  public final FrameLayout downloadProgressBg;

  @NonNull
  public final ImageView closeImage;

  /**
   * lottieView and progressLottieView share the LottieAnimationView type and differ only by id,
   * lav versus pb, so swapping the ids would bind each field to the other view without any error.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout lottieAnimLayout;

  @NonNull
  public final LottieAnimationView progressLottieView;

  @NonNull
  public final TextView downloadProgressHintText;

  @NonNull
  public final TextView downloadProgressText;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout downloadProgressLayout, @NonNull RecyclerView detailRecyclerView,
      @NonNull FrameLayout closeAdLayout, @NonNull FrameLayout downloadProgressBg,
      @NonNull ImageView closeImage, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout lottieAnimLayout, @NonNull LottieAnimationView progressLottieView,
      @NonNull TextView downloadProgressHintText, @NonNull TextView downloadProgressText) {
    this.rootLayout = rootLayout;
    this.downloadProgressLayout = downloadProgressLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.closeAdLayout = closeAdLayout;
    this.downloadProgressBg = downloadProgressBg;
    this.closeImage = closeImage;
    this.lottieView = lottieView;
    this.lottieAnimLayout = lottieAnimLayout;
    this.progressLottieView = progressLottieView;
    this.downloadProgressHintText = downloadProgressHintText;
    this.downloadProgressText = downloadProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named through com.dalritro.pipi.wallpaper.R because this file imports
    // the other R class.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups run in field order; if both tvDownLoadProgressHint and tvDownloadProgress are
    // absent, only the hint id is reported.
    missingId: {
      id = R.id.clDetailDownloadProgress;
      ConstraintLayout downloadProgressLayout = rootView.findViewById(id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = rootView.findViewById(id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.flCloseSetCallDialogAd;
      FrameLayout closeAdLayout = rootView.findViewById(id);
      if (closeAdLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.flDownloadProgressBg;
      FrameLayout downloadProgressBg = rootView.findViewById(id);
      if (downloadProgressBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.lav;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      RelativeLayout lottieAnimLayout = rootView.findViewById(id);
      if (lottieAnimLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.pb;
      // Typed as LottieAnimationView, so the pb view must be a Lottie view in the layout or the
      // assignment throws ClassCastException.
      LottieAnimationView progressLottieView = rootView.findViewById(id);
      if (progressLottieView == null) {
        break missingId;
      }

      id = R.id.tvDownLoadProgressHint;
      TextView downloadProgressHintText = rootView.findViewById(id);
      if (downloadProgressHintText == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView downloadProgressText = rootView.findViewById(id);
      if (downloadProgressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityDetailBinding((ConstraintLayout) rootView, downloadProgressLayout,
          detailRecyclerView, closeAdLayout, downloadProgressBg, closeImage, lottieView,
          lottieAnimLayout, progressLottieView, downloadProgressHintText, downloadProgressText);
    }
    // The message ends with the id's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
