/*
 * Binds dialog_layout_setting_callback_for_decorate, whose root is a CardView, to typed
 * references: two images, four text views and the root itself. The inflate overloads inflate the
 * layout and end in bind. bind looks the six children up by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Unlike the ConstraintLayout bindings beside
 * it, the root appears twice: as the private rootCard that getRoot returns and as the public
 * cardView field.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogLayoutSettingCallbackForDecorateBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  /**
   * Same object as rootCard; bind takes it from the cast root rather than by id, so no lookup can
   * fail for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image1;

  /**
   * Found by imgSettingClose, separate from the image found by img1.
   */
  @NonNull
  public final ImageView settingCloseImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView chooseToHomeText;

  @NonNull
  public final TextView sureText;

  private DialogLayoutSettingCallbackForDecorateBinding(@NonNull CardView rootCard,
      @NonNull CardView cardView, @NonNull ImageView image1, @NonNull ImageView settingCloseImage,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView chooseToHomeText,
      @NonNull TextView sureText) {
    this.rootCard = rootCard;
    this.cardView = cardView;
    this.image1 = image1;
    this.settingCloseImage = settingCloseImage;
    this.text1 = text1;
    this.text2 = text2;
    this.chooseToHomeText = chooseToHomeText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static DialogLayoutSettingCallbackForDecorateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSettingCallbackForDecorateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater pick layout params suited to parent. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_layout_setting_callback_for_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSettingCallbackForDecorateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any child lookup, so a root that is not a CardView throws ClassCastException
      // before any missing child can be reported.
      CardView cardView = (CardView) rootView;

      // img1 comes from this package's R, while the later ids use com.mmdt.wallpaper.R; each is an
      // int handed to the same findViewById.
      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgSettingClose;
      ImageView settingCloseImage = rootView.findViewById(id);
      if (settingCloseImage == null) {
        break missingId;
      }

      // Lookups go in this order, so with both tv1 and tvSure absent, the error names tv1.
      id = com.mmdt.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvChoose2Home;
      TextView chooseToHomeText = rootView.findViewById(id);
      if (chooseToHomeText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSure;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      // rootView is cast to CardView again here, so rootCard and cardView hold the same reference.
      return new DialogLayoutSettingCallbackForDecorateBinding((CardView) rootView, cardView, image1,
          settingCloseImage, text1, text2, chooseToHomeText, sureText);
    }
    // id is left at the value of the lookup that returned null; its resource name is appended to
    // the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
