/*
 * Binds the login dialog layout, with a RelativeLayout root, to eight views: an agreement
 * checkbox, two images, a login row, a switch area and three texts. The inflate overloads inflate
 * the layout and then call bind. bind finds the children in declaration order and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is set.
 * The bare R in this class is com.mmdt.wallpaper's R, and this package's R is written out in full
 * where it is needed.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only after bind has resolved all eight views.
   */
  private LayoutDialogLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull ImageView mainImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout switchLayout, @NonNull TextView contentText,
      @NonNull TextView loginHintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.mainImage = mainImage;
    this.closeImage = closeImage;
    this.loginLayout = loginLayout;
    this.switchLayout = switchLayout;
    this.contentText = contentText;
    this.loginHintText = loginHintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R even though the child ids mostly come from the
    // imported one; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left on
    // the failed lookup.
    missingId: {
      id = R.id.cbAgree;
      CheckBox agreeCheckBox = rootView.findViewById(R.id.cbAgree);
      if (agreeCheckBox == null) {
        break missingId;
      }

      // img1 is the only child id here that is taken from this package's R rather than the
      // imported one.
      id = com.dalritro.pipi.wallpaper.R.id.img1;
      ImageView mainImage = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.img1);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(R.id.imgClose);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout loginLayout = rootView.findViewById(R.id.llLogin);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.rlSwitch;
      RelativeLayout switchLayout = rootView.findViewById(R.id.rlSwitch);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView loginHintText = rootView.findViewById(R.id.tvLoginHint);
      if (loginHintText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a RelativeLayout.
      return new LayoutDialogLoginBinding((RelativeLayout) rootView, agreeCheckBox, mainImage,
          closeImage, loginLayout, switchLayout, contentText, loginHintText, titleText);
    }
    // For example, if llLogin is absent, cbAgree, img1 and imgClose are found, the fourth lookup
    // breaks, and the message ends in llLogin's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
