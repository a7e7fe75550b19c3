/*
 * Binds the views of the payment-failed dialog layout, two images and three texts, to typed fields
 * for the code that shows the dialog. Callers either inflate the layout, which then goes through
 * bind, or bind a root that already exists. bind checks five views in order and either returns a
 * binding holding all of them or throws, naming the first one missing.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogPayFailedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface asks.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView retainText;

  /**
   * Private so every instance comes from bind, after each view has been found.
   */
  private DialogPayFailedBinding(@NonNull ConstraintLayout root, @NonNull ImageView img1,
      @NonNull ImageView imgClose, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView retainText) {
    this.root = root;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.text1 = text1;
    this.text2 = text2;
    this.retainText = retainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img1;
      // findViewById searches the root itself and all its descendants, so these views may sit at
      // any depth of the layout.
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvRetain;
      TextView retainText = (TextView) rootView.findViewById(id);
      if (retainText == null) {
        break missingId;
      }

      return new DialogPayFailedBinding((ConstraintLayout) rootView, img1, imgClose, text1, text2,
          retainText);
    }
    // getResourceName gives the package, type and entry name of the id, and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
