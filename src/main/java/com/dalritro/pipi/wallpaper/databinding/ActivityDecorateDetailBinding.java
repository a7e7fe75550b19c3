/*
 * Wraps the activity_decorate_detail layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or hands an already inflated tree straight to bind. bind looks up
 * each child by id in a fixed order, wraps the included title view in ViewCommentTitleBinding, and
 * only then runs the private constructor. If a view is absent, no instance is created and a
 * NullPointerException names the first id that failed.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.custom.DragProgressBar;

import unnamed.StringDecoder;

/**
 * Every field is final and set once by the private constructor, so the view references a binding
 * holds never change after bind returns it.
 */
public final class ActivityDecorateDetailBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox cbQqChoose;

  @NonNull
  public final CheckBox cbWxChoose;

  @NonNull
  public final ConstraintLayout downloadProgressLayout;

  @NonNull
  public final DragProgressBar dragProgress;

  @NonNull
  public final FrameLayout detailDecorateAdLayout;

  @NonNull
  public final FrameLayout downloadProgressBgLayout;

  @NonNull
  public final ImageView imgPreView;

  @NonNull
  public final ImageView imgSwitchDetail;

  /**
   * A nested binding over the included title view rather than a plain view, so that view's
   * children are reached as fields of this object.
   */
  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final LottieAnimationView pbAnimation;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final RadioButton rbQq;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgDecorate;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvAlphaNum;

  @NonNull
  public final TextView tvDownLoadProgressHint;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so bind is the only way to build an instance, and each argument here has already
   * passed its null check there.
   */
  private ActivityDecorateDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox cbQqChoose, @NonNull CheckBox cbWxChoose,
      @NonNull ConstraintLayout downloadProgressLayout, @NonNull DragProgressBar dragProgress,
      @NonNull FrameLayout detailDecorateAdLayout,
      @NonNull FrameLayout downloadProgressBgLayout, @NonNull ImageView imgPreView,
      @NonNull ImageView imgSwitchDetail, @NonNull ViewCommentTitleBinding titleBinding,
      @NonNull LottieAnimationView pbAnimation, @NonNull TextureView playerView,
      @NonNull RadioButton rbQq, @NonNull RadioButton rbWx, @NonNull RadioGroup rgDecorate,
      @NonNull TextView tv11, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tvAlphaNum, @NonNull TextView tvDownLoadProgressHint,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvSet) {
    this.rootLayout = rootLayout;
    this.cbQqChoose = cbQqChoose;
    this.cbWxChoose = cbWxChoose;
    this.downloadProgressLayout = downloadProgressLayout;
    this.dragProgress = dragProgress;
    this.detailDecorateAdLayout = detailDecorateAdLayout;
    this.downloadProgressBgLayout = downloadProgressBgLayout;
    this.imgPreView = imgPreView;
    this.imgSwitchDetail = imgSwitchDetail;
    this.titleBinding = titleBinding;
    this.pbAnimation = pbAnimation;
    this.playerView = playerView;
    this.rbQq = rbQq;
    this.rbWx = rbWx;
    this.rgDecorate = rgDecorate;
    this.tv11 = tv11;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvAlphaNum = tvAlphaNum;
    this.tvDownLoadProgressHint = tvDownLoadProgressHint;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, the top of the tree that bind was given.
    return rootLayout;
  }

  @NonNull
  public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the
    // returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, which is the view bind needs; the parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_decorate_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if it throws, the inflated view stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDecorateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A successful pass returns from inside the block, so control reaches the code after it only
    // through a break; if both cbQqChoose and cbWxChoose were missing, only cbQqChoose would be
    // reported.
    missingId: {
      id = com.mmdt.wallpaper.R.id.cbQqChoose;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails on the assignment with a ClassCastException, not on the null check.
      CheckBox cbQqChoose = rootView.findViewById(id);
      if (cbQqChoose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbWxChoose;
      CheckBox cbWxChoose = rootView.findViewById(id);
      if (cbWxChoose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clDecorateDetailDownloadProgress;
      ConstraintLayout downloadProgressLayout = rootView.findViewById(id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.dragProgress;
      DragProgressBar dragProgress = rootView.findViewById(id);
      if (dragProgress == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flDetailDecorateAd;
      FrameLayout detailDecorateAdLayout = rootView.findViewById(id);
      if (detailDecorateAdLayout == null) {
        break missingId;
      }

      id = R.id.flDownloadProgressBg;
      FrameLayout downloadProgressBgLayout = rootView.findViewById(id);
      if (downloadProgressBgLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgPreView;
      ImageView imgPreView = rootView.findViewById(id);
      if (imgPreView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgSwitchDetail;
      ImageView imgSwitchDetail = rootView.findViewById(id);
      if (imgSwitchDetail == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // The include is found as a plain View and handed to the nested binding's bind, and nothing
      // here catches an exception thrown from that call.
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = R.id.pb;
      LottieAnimationView pbAnimation = rootView.findViewById(id);
      if (pbAnimation == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.playerView;
      TextureView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rbQq;
      RadioButton rbQq = rootView.findViewById(id);
      if (rbQq == null) {
        break missingId;
      }

      id = R.id.rbWx;
      RadioButton rbWx = rootView.findViewById(id);
      if (rbWx == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rgDecorate;
      RadioGroup rgDecorate = rootView.findViewById(id);
      if (rgDecorate == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvAlphaNum;
      TextView tvAlphaNum = rootView.findViewById(id);
      if (tvAlphaNum == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDownLoadProgressHint;
      TextView tvDownLoadProgressHint = rootView.findViewById(id);
      if (tvDownLoadProgressHint == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of a different class throws
      // a ClassCastException at this point rather than the missing-view error.
      return new ActivityDecorateDetailBinding((ConstraintLayout) rootView, cbQqChoose, cbWxChoose,
          downloadProgressLayout, dragProgress, detailDecorateAdLayout, downloadProgressBgLayout,
          imgPreView, imgSwitchDetail, binding_titleBinding, pbAnimation, playerView, rbQq, rbWx,
          rgDecorate, tv11, tv21, tv22, tvAlphaNum, tvDownLoadProgressHint, tvDownloadProgress,
          tvSet);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which is far more
    // readable in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the prefix returned by StringDecoder.decode with the resource name
    // appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
