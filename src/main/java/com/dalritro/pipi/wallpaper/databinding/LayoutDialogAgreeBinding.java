/*
 * Binds the agree dialog: a title, content text, two button texts and a spacer view under a
 * FrameLayout root. Both inflate overloads produce the view and pass it to bind, which resolves
 * the five ids in order and constructs the binding only after all are found. A missing id stops
 * the lookups and raises a NullPointerException carrying that id's resource name, so a partly
 * bound instance never reaches callers.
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

public final class LayoutDialogAgreeBinding implements ViewBinding {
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

  /**
   * Held as a plain View, so bind accepts any view class at vContentSpace.
   */
  @NonNull
  public final View contentSpace;

  private LayoutDialogAgreeBinding(@NonNull FrameLayout rootLayout, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView title,
      @NonNull View contentSpace) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
    this.contentSpace = contentSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; the manual addView below still
    // gets the layout params built from parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_agree, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the exception below report the exact missing
      // view.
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

      // The only id here taken from com.dalritro.pipi.wallpaper.R. The other four come from the
      // imported com.mmdt.wallpaper.R.
      id = com.dalritro.pipi.wallpaper.R.id.vContentSpace;
      View contentSpace = rootView.findViewById(id);
      if (contentSpace == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot; a different root type fails with ClassCastException
      // before any binding is returned.
      return new LayoutDialogAgreeBinding((FrameLayout) rootView, content, leftButton, rightButton,
          title, contentSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
