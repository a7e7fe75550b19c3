/*
 * Binds the views of the share dialog layout, two share images and three texts, to typed fields.
 * inflate builds the layout from its resource, attaches it to a parent only if asked, and passes
 * the root to bind; bind can also be called on a tree inflated elsewhere. bind looks up the five
 * views in a fixed order and throws on the first missing one, so a binding is built only when all
 * are present.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView wxChatImage;

  @NonNull
  public final ImageView wxFriendsImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView cancelText;

  private DialogShareBinding(@NonNull ConstraintLayout root, @NonNull ImageView wxChatImage,
      @NonNull ImageView wxFriendsImage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView cancelText) {
    // All six references are fixed at construction and never reassigned, so a binding always
    // points at one inflated tree.
    this.root = root;
    this.wxChatImage = wxChatImage;
    this.wxFriendsImage = wxFriendsImage;
    this.text1 = text1;
    this.text2 = text2;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The ids are checked in the same order as the constructor parameters, and only the first one
    // missing is reported, not all of them.
    missingId: {
      id = R.id.imgShareWxChat;
      ImageView wxChatImage = (ImageView) rootView.findViewById(id);
      if (wxChatImage == null) {
        break missingId;
      }

      id = R.id.imgShareWxFriends;
      ImageView wxFriendsImage = (ImageView) rootView.findViewById(id);
      if (wxFriendsImage == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, wxChatImage, wxFriendsImage,
          text1, text2, cancelText);
    }
    // Builds the error text from the id still held in id, for example the one for tvCancel when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
