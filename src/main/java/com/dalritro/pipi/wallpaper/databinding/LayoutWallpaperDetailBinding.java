/*
 * Binds the wallpaper detail layout, exposing thirty-one child views as final public fields next
 * to the ConstraintLayout root. They include linear, frame and relative layouts, image and text
 * views, a RecyclerView, a LottieAnimationView, a StyledPlayerView, a BoomTextView and three
 * constraint Groups. Both inflate overloads funnel into bind, which looks up every child in
 * declaration order and throws a NullPointerException naming the first one that is absent. If all
 * are found, bind passes them to the private constructor. Because each field is checked before
 * construction, callers can use any of them without null checks.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mmdt.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView;

import unnamed.StringDecoder;

public final class LayoutWallpaperDetailBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btSetChargeAnim;

  @NonNull
  public final LinearLayout btSetWallPaper;

  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final FrameLayout flDetailAd;

  @NonNull
  public final FrameLayout flDetailVideoAd;

  /**
   * flLoadDetailAd is declared and looked up as a RelativeLayout, so the layout element with this
   * id must be a RelativeLayout, while flDetailAd, flDetailVideoAd and flRoot are FrameLayouts.
   */
  @NonNull
  public final RelativeLayout flLoadDetailAd;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding group
   * also hides views other than itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgVipTag4Wallpaper;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSetRoot4Charge;

  /**
   * pb is a Lottie animation view, so progress is shown by playing an animation rather than
   * through ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final RecyclerView rcvDetailTag;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * As with group, visibility set on styleCharge or styleCommon reaches the views the layout
   * assigns to each of them.
   */
  @NonNull
  public final Group styleCharge;

  @NonNull
  public final Group styleCommon;

  /**
   * surfaceView holds an ExoPlayer StyledPlayerView, which shows nothing until a player is
   * attached to it.
   */
  @NonNull
  public final StyledPlayerView surfaceView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * tvSetWallpaper is typed as BoomTextView, so the element with this id must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final BoomTextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  /**
   * The parameter order is fixed by bind's single call at its end; many neighbouring parameters
   * share a type, so a reordering that still compiles can put views into the wrong fields.
   */
  private LayoutWallpaperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btSetChargeAnim, @NonNull LinearLayout btSetWallPaper,
      @NonNull ConstraintLayout clCharge, @NonNull FrameLayout flDetailAd,
      @NonNull FrameLayout flDetailVideoAd, @NonNull RelativeLayout flLoadDetailAd,
      @NonNull FrameLayout flRoot, @NonNull Group group, @NonNull ImageView imgVipTag4Wallpaper,
      @NonNull ImageView ivCharge, @NonNull ImageView ivCollect, @NonNull ImageView ivDetail,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llSetRoot4Charge, @NonNull LottieAnimationView pb,
      @NonNull RecyclerView rcvDetailTag, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlProgress, @NonNull Group styleCharge, @NonNull Group styleCommon,
      @NonNull StyledPlayerView surfaceView, @NonNull TextView tvAuthor, @NonNull TextView tvCharge,
      @NonNull TextView tvCollect, @NonNull TextView tvDesc, @NonNull TextView tvDownload,
      @NonNull TextView tvLikeCount, @NonNull BoomTextView tvSetWallpaper,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btSetChargeAnim = btSetChargeAnim;
    this.btSetWallPaper = btSetWallPaper;
    this.clCharge = clCharge;
    this.flDetailAd = flDetailAd;
    this.flDetailVideoAd = flDetailVideoAd;
    this.flLoadDetailAd = flLoadDetailAd;
    this.flRoot = flRoot;
    this.group = group;
    this.imgVipTag4Wallpaper = imgVipTag4Wallpaper;
    this.ivCharge = ivCharge;
    this.ivCollect = ivCollect;
    this.ivDetail = ivDetail;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llSetRoot4Charge = llSetRoot4Charge;
    this.pb = pb;
    this.rcvDetailTag = rcvDetailTag;
    this.rl1 = rl1;
    this.rlProgress = rlProgress;
    this.styleCharge = styleCharge;
    this.styleCommon = styleCommon;
    this.surfaceView = surfaceView;
    this.tvAuthor = tvAuthor;
    this.tvCharge = tvCharge;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvLikeCount = tvLikeCount;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same view passed to bind, so the root has a parent only if inflate attached it or
   * the caller added it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must give
   * the root layout parameters when adding it to a container.
   */
  @NonNull
  public static LayoutWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the inflated root instead of the parent,
    // which bind needs. Attaching happens afterwards through addView when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the thirty-one lookups, so after any break it holds the id
    // that failed; only the first absent child in this order is reported, even if later ones are
    // also missing.
    missingId: {
      id = R.id.btSetChargeAnim;
      LinearLayout btSetChargeAnim = rootView.findViewById(id);
      if (btSetChargeAnim == null) {
        break missingId;
      }

      id = R.id.btSetWallPaper;
      LinearLayout btSetWallPaper = rootView.findViewById(id);
      if (btSetWallPaper == null) {
        break missingId;
      }

      id = R.id.clCharge;
      ConstraintLayout clCharge = rootView.findViewById(id);
      if (clCharge == null) {
        break missingId;
      }

      id = R.id.flDetailAd;
      FrameLayout flDetailAd = rootView.findViewById(id);
      if (flDetailAd == null) {
        break missingId;
      }

      id = R.id.flDetailVideoAd;
      FrameLayout flDetailVideoAd = rootView.findViewById(id);
      if (flDetailVideoAd == null) {
        break missingId;
      }

      id = R.id.flLoadDetailAd;
      RelativeLayout flLoadDetailAd = rootView.findViewById(id);
      if (flLoadDetailAd == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imgVipTag4Wallpaper;
      ImageView imgVipTag4Wallpaper = rootView.findViewById(id);
      if (imgVipTag4Wallpaper == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.ivCharge;
      ImageView ivCharge = rootView.findViewById(id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.ivDetail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.llSetRoot4Charge;
      LinearLayout llSetRoot4Charge = rootView.findViewById(id);
      if (llSetRoot4Charge == null) {
        break missingId;
      }

      // findViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = com.dalritro.pipi.wallpaper.R.id.pb;
      LottieAnimationView pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rcvDetailTag;
      RecyclerView rcvDetailTag = rootView.findViewById(id);
      if (rcvDetailTag == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.styleCharge;
      Group styleCharge = rootView.findViewById(id);
      if (styleCharge == null) {
        break missingId;
      }

      id = R.id.styleCommon;
      Group styleCommon = rootView.findViewById(id);
      if (styleCommon == null) {
        break missingId;
      }

      id = com.xmiles.tool.R.id.surfaceView;
      StyledPlayerView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // If every earlier view exists but this one does not, id equals the tvSetWallpaper value and
      // the thrown message ends with that resource's name.
      id = R.id.tvSetWallpaper;
      BoomTextView tvSetWallpaper = rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutWallpaperDetailBinding((ConstraintLayout) rootView, btSetChargeAnim,
          btSetWallPaper, clCharge, flDetailAd, flDetailVideoAd, flLoadDetailAd, flRoot, group,
          imgVipTag4Wallpaper, ivCharge, ivCollect, ivDetail, ivDownload, ivLike, ivShare,
          llSetRoot4Charge, pb, rcvDetailTag, rl1, rlProgress, styleCharge, styleCommon, surfaceView,
          tvAuthor, tvCharge, tvCollect, tvDesc, tvDownload, tvLikeCount, tvSetWallpaper, tvShare);
    }
    // Reached only through a break; getResourceName resolves the id to its full resource name, and
    // throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix returned by StringDecoder.decode followed by the resource name,
    // raised as a NullPointerException to signal that a required view is absent.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
