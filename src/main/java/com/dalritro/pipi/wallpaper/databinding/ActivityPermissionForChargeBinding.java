/*
 * Binds the views of the activity_permission_for_charge layout to typed fields, so callers reach
 * each child without calling findViewById again. Callers either use inflate, which inflates the
 * layout and passes the new root to bind, or call bind on a view tree they already have. bind
 * looks up all seventeen children in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first id that was missing. getRoot hands back the
 * ConstraintLayout root the children were found under.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityPermissionForChargeBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOpenFloatOk;

  @NonNull
  public final ImageView imgOpenLockOk;

  @NonNull
  public final ImageView imgOpenPopOk;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final RelativeLayout rlLockShow;

  @NonNull
  public final RelativeLayout rlPopByBackground;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvOpenFloatPermission;

  @NonNull
  public final TextView tvOpenLockShow;

  @NonNull
  public final TextView tvOpenPop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPermissionForChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgOpenFloatOk,
      @NonNull ImageView imgOpenLockOk, @NonNull ImageView imgOpenPopOk,
      @NonNull RelativeLayout rlFloat, @NonNull RelativeLayout rlLockShow,
      @NonNull RelativeLayout rlPopByBackground, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32,
      @NonNull TextView tvHintInfo, @NonNull TextView tvOpenFloatPermission,
      @NonNull TextView tvOpenLockShow, @NonNull TextView tvOpenPop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgOpenFloatOk = imgOpenFloatOk;
    this.imgOpenLockOk = imgOpenLockOk;
    this.imgOpenPopOk = imgOpenPopOk;
    this.rlFloat = rlFloat;
    this.rlLockShow = rlLockShow;
    this.rlPopByBackground = rlPopByBackground;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tvHintInfo = tvHintInfo;
    this.tvOpenFloatPermission = tvOpenFloatPermission;
    this.tvOpenLockShow = tvOpenLockShow;
    this.tvOpenPop = tvOpenPop;
  }

  /**
   * Returns the view bind was given, so a caller that used inflate can attach or display it
   * without keeping its own reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and no parent supplies layout params for it.
   */
  @NonNull
  public static ActivityPermissionForChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionForChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params. The view is added by hand below. If attachToParent is true while parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_permission_for_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the children in field order. Each failed lookup leaves its id in id and breaks out of
   * the labelled block, which skips the constructor call.
   */
  @NonNull
  public static ActivityPermissionForChargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Normal completion returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgOpenFloatOk;
      ImageView imgOpenFloatOk = rootView.findViewById(id);
      if (imgOpenFloatOk == null) {
        break missingId;
      }

      id = R.id.imgOpenLockOk;
      ImageView imgOpenLockOk = rootView.findViewById(id);
      if (imgOpenLockOk == null) {
        break missingId;
      }

      id = R.id.imgOpenPopOk;
      ImageView imgOpenPopOk = rootView.findViewById(id);
      if (imgOpenPopOk == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rlFloat;
      RelativeLayout rlFloat = rootView.findViewById(id);
      if (rlFloat == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rlLockShow;
      RelativeLayout rlLockShow = rootView.findViewById(id);
      if (rlLockShow == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rlPopByBackground;
      RelativeLayout rlPopByBackground = rootView.findViewById(id);
      if (rlPopByBackground == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv31;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv32;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tvHintInfo;
      TextView tvHintInfo = rootView.findViewById(id);
      if (tvHintInfo == null) {
        break missingId;
      }

      id = R.id.tvOpenFloatPermission;
      TextView tvOpenFloatPermission = rootView.findViewById(id);
      if (tvOpenFloatPermission == null) {
        break missingId;
      }

      id = R.id.tvOpenLockShow;
      TextView tvOpenLockShow = rootView.findViewById(id);
      if (tvOpenLockShow == null) {
        break missingId;
      }

      id = R.id.tvOpenPop;
      TextView tvOpenPop = rootView.findViewById(id);
      if (tvOpenPop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new ActivityPermissionForChargeBinding((ConstraintLayout) rootView, imgBack,
          imgOpenFloatOk, imgOpenLockOk, imgOpenPopOk, rlFloat, rlLockShow, rlPopByBackground, tv1,
          tv2, tv21, tv22, tv31, tv32, tvHintInfo, tvOpenFloatPermission, tvOpenLockShow, tvOpenPop);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
