/*
 * Binds the new-people VIP reward dialog layout, whose root is a ConstraintLayout, to an object
 * holding eight child views. The inflate overloads inflate the layout and then call bind, which
 * can also be used on its own. bind checks each child in declaration order and stops at the first
 * one that is absent. It then throws a NullPointerException carrying that child's resource name,
 * so a returned binding never has a null field.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogGainNewPeopleVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView vipNameText;

  @NonNull
  public final View dotView;

  /**
   * Private, so the only way to get an instance is through bind once all eight lookups have
   * passed.
   */
  private LayoutDialogGainNewPeopleVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundFrame, @NonNull ImageView firstImage,
      @NonNull ImageView closeImage, @NonNull ImageView tabImage, @NonNull TextView infoText,
      @NonNull TextView sureText, @NonNull TextView vipNameText, @NonNull View dotView) {
    this.rootView = rootView;
    this.backgroundFrame = backgroundFrame;
    this.firstImage = firstImage;
    this.closeImage = closeImage;
    this.tabImage = tabImage;
    this.infoText = infoText;
    this.sureText = sureText;
    this.vipNameText = vipNameText;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGainNewPeopleVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGainNewPeopleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView call below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_gain_new_people_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGainNewPeopleVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, and id at that point names the child that was
    // not found.
    missingId: {
      id = R.id.flBg;
      FrameLayout backgroundFrame = rootView.findViewById(R.id.flBg);
      if (backgroundFrame == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(R.id.img1);
      if (firstImage == null) {
        break missingId;
      }

      // The close, sure and VIP-name ids come from the com.mmdt.wallpaper R class; the other five
      // come from this package's R.
      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView closeImage = rootView.findViewById(com.mmdt.wallpaper.R.id.imgClose);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgTab;
      ImageView tabImage = rootView.findViewById(R.id.imgTab);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = rootView.findViewById(R.id.tvInfo);
      if (infoText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSure;
      TextView sureText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvSure);
      if (sureText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipName;
      TextView vipNameText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvVipName);
      if (vipNameText == null) {
        break missingId;
      }

      id = R.id.vPoint1;
      View dotView = rootView.findViewById(R.id.vPoint1);
      if (dotView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new LayoutDialogGainNewPeopleVipBinding((ConstraintLayout) rootView, backgroundFrame,
          firstImage, closeImage, tabImage, infoText, sureText, vipNameText, dotView);
    }
    // For example, if tvInfo is absent, the first four lookups succeed, the fifth breaks with id
    // on tvInfo, and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
