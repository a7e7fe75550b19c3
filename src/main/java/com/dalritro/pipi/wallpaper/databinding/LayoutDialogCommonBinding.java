/*
 * Binds the common dialog layout, which has the agree dialog's title, content, left and right
 * button texts and spacer, plus a divider view. inflate always delegates to bind. bind checks six
 * ids one after another and returns only a fully populated binding. Ids for the four TextViews
 * come from the imported com.mmdt.wallpaper.R. A failed lookup throws a NullPointerException
 * naming the first absent id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View contentSpace;

  @NonNull
  public final View buttonLine;

  private LayoutDialogCommonBinding(@NonNull FrameLayout rootLayout, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView title,
      @NonNull View contentSpace, @NonNull View buttonLine) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
    this.contentSpace = contentSpace;
    this.buttonLine = buttonLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root view; parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are missing; tvContent is
      // checked first.
      id = R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.vContentSpace;
      View contentSpace = rootView.findViewById(id);
      if (contentSpace == null) {
        break missingId;
      }

      // Like vContentSpace, this id is qualified with com.dalritro.pipi.wallpaper.R, not the imported
      // R.
      id = com.dalritro.pipi.wallpaper.R.id.viewBtLine;
      View buttonLine = rootView.findViewById(id);
      if (buttonLine == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new LayoutDialogCommonBinding((FrameLayout) rootView, content, leftButton, rightButton,
          title, contentSpace, buttonLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
