/*
 * Holds typed references to the permission-check dialog views: an ad container, a close icon, a
 * hint line and two status texts. A caller gets an instance only through inflate or bind. bind
 * checks the five child ids in a fixed order and throws on the first one the tree lacks, so every
 * public field is non-null after construction. The layout resource comes from
 * com.dalritro.pipi.wallpaper.R, while the child ids come from the imported com.mmdt.wallpaper.R.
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

public final class LayoutCheckPermissionDialogBinding implements ViewBinding {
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

  /**
   * 提示语
   */
  @NonNull
  public final TextView hintInfo;

  @NonNull
  public final TextView noOpenedText;

  @NonNull
  public final TextView openedText;

  private LayoutCheckPermissionDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout adLayout, @NonNull ImageView closeImage, @NonNull TextView hintInfo,
      @NonNull TextView noOpenedText, @NonNull TextView openedText) {
    this.rootLayout = rootLayout;
    this.adLayout = adLayout;
    this.closeImage = closeImage;
    this.hintInfo = hintInfo;
    this.noOpenedText = noOpenedText;
    this.openedText = openedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCheckPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RelativeLayout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_check_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // under the root.
      id = R.id.flAd;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvHintInfo;
      TextView hintInfo = rootView.findViewById(id);
      if (hintInfo == null) {
        break missingId;
      }

      id = R.id.tvNoOpened;
      TextView noOpenedText = rootView.findViewById(id);
      if (noOpenedText == null) {
        break missingId;
      }

      id = R.id.tvOpened;
      TextView openedText = rootView.findViewById(id);
      if (openedText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout whose top
      // element is another class fails with ClassCastException.
      return new LayoutCheckPermissionDialogBinding((RelativeLayout) rootView, adLayout, closeImage,
          hintInfo, noOpenedText, openedText);
    }
    // For example, if tvNoOpened is missing, id still holds that value here, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
