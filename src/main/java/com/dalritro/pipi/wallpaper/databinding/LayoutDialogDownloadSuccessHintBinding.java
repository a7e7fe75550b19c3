/*
 * Gives typed access to the download success dialog: an ad container, a close icon, an inner
 * RelativeLayout with a text, a hint line and a confirm text. inflate creates the tree from the
 * layout resource and passes it to bind. bind checks six ids in sequence and stops at the first
 * one the tree lacks. Only a complete lookup reaches the private constructor, so every field of a
 * returned binding is non-null and tied to one inflated tree; otherwise a NullPointerException
 * carries the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binding for the download success hint dialog. Ids come from two R classes: rl1 and tv1 from
 * com.dalritro.pipi.wallpaper.R, the rest from com.mmdt.wallpaper.R.
 */
public final class LayoutDialogDownloadSuccessHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * 广告根布局
   */
  @NonNull
  public final FrameLayout adLayout;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView hintText;

  /**
   * 提示语
   */
  @NonNull
  public final TextView hintInfo;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView sureButton;

  private LayoutDialogDownloadSuccessHintBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout adLayout, @NonNull ImageView closeImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView hintText,
      @NonNull TextView hintInfo, @NonNull TextView sureButton) {
    this.rootLayout = rootLayout;
    this.adLayout = adLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.hintInfo = hintInfo;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDialogDownloadSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadSuccessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only influences layout params; attaching happens below, so bind
    // always gets the dialog root.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_download_success_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadSuccessHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a null result jumps past the return with id still naming
      // that view.
      id = R.id.flDownloadAd;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.imgDownloadClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so an rl1 id on the root element would make
      // contentLayout the root.
      id = com.dalritro.pipi.wallpaper.R.id.rl1;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvDownloadHintInfo;
      TextView hintInfo = rootView.findViewById(id);
      if (hintInfo == null) {
        break missingId;
      }

      id = R.id.tvDownloadSure;
      TextView sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's declared type; a different root element throws
      // ClassCastException.
      return new LayoutDialogDownloadSuccessHintBinding((RelativeLayout) rootView, adLayout,
          closeImage, contentLayout, hintText, hintInfo, sureButton);
    }
    // Example: if tv1 is absent, the three earlier lookups succeed, id holds tv1's value, and its
    // resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
