/*
 * Binds a dialog layout with a RelativeLayout root to eight children: a CheckBox, a CardView, a
 * FrameLayout, two ImageViews, a LinearLayout and two TextViews. The inflate methods inflate the
 * layout resource and delegate to bind. bind resolves the children in a fixed order and stops with
 * an exception at the first missing id. A returned binding therefore holds non-null references for
 * every field. Each typed cast in bind also requires the layout to use the matching view class
 * under each id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogSettingCallbackBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind's cast fixes that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so bind's cast throws ClassCastException if the view under this id is any
   * other class.
   */
  @NonNull
  public final CheckBox cbSetCallVoiceSwitch;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgSettingClose;

  @NonNull
  public final LinearLayout llSetCallVoiceSwitch;

  @NonNull
  public final TextView tvSetCallSure;

  @NonNull
  public final TextView tvVoiceHint;

  /**
   * Private because bind is the only path that guarantees every argument is non-null.
   */
  private LayoutDialogSettingCallbackBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSetCallVoiceSwitch, @NonNull CardView cvRoot, @NonNull FrameLayout flAd,
      @NonNull ImageView img1, @NonNull ImageView imgSettingClose,
      @NonNull LinearLayout llSetCallVoiceSwitch, @NonNull TextView tvSetCallSure,
      @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.cbSetCallVoiceSwitch = cbSetCallVoiceSwitch;
    this.cvRoot = cvRoot;
    this.flAd = flAd;
    this.img1 = img1;
    this.imgSettingClose = imgSettingClose;
    this.llSetCallVoiceSwitch = llSetCallVoiceSwitch;
    this.tvSetCallSure = tvSetCallSure;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutDialogSettingCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSettingCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root that bind expects, while a
    // non-null parent still shapes its layout parameters.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_setting_callback, parent, false);
    // Attaching after inflation needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout. findViewById searches rootView and
   * all of its descendants, so a child nested at any depth is still found.
   */
  @NonNull
  public static LayoutDialogSettingCallbackBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this labelled block with id still set to the
    // missing view's id, so later lookups are skipped.
    missingId: {
      // Setting id before each lookup is what lets the error path report exactly which view was
      // not found.
      id = R.id.cbSetCallVoiceSwitch;
      CheckBox cbSetCallVoiceSwitch = (CheckBox) rootView.findViewById(id);
      if (cbSetCallVoiceSwitch == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.cvRoot;
      CardView cvRoot = (CardView) rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgSettingClose;
      ImageView imgSettingClose = (ImageView) rootView.findViewById(id);
      if (imgSettingClose == null) {
        break missingId;
      }

      id = R.id.llSetCallVoiceSwitch;
      LinearLayout llSetCallVoiceSwitch = (LinearLayout) rootView.findViewById(id);
      if (llSetCallVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvSetCallSure;
      TextView tvSetCallSure = (TextView) rootView.findViewById(id);
      if (tvSetCallSure == null) {
        break missingId;
      }

      id = R.id.tvVoiceHint;
      TextView tvVoiceHint = (TextView) rootView.findViewById(id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the constructor never receives null.
      return new LayoutDialogSettingCallbackBinding((RelativeLayout) rootView, cbSetCallVoiceSwitch,
          cvRoot, flAd, img1, imgSettingClose, llSetCallVoiceSwitch, tvSetCallSure, tvVoiceHint);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
