/*
 * Binds the general dialog layout, with a FrameLayout root, to four text views: a title, a content
 * text and left and right buttons. inflate inflates the layout and passes the root to bind. bind
 * finds each text view in turn and throws a NullPointerException naming the first one it cannot
 * find. The child ids come from the imported com.mmdt.wallpaper R class, while the layout id is
 * taken from this package's R.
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

public final class LayoutDialogGeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private LayoutDialogGeneralBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the bare R in this class refers to the
    // com.mdmt-free com.mmdt.wallpaper R class.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order content, title, left, right, so only the earliest missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.tvGeneralContent;
      TextView contentText = rootView.findViewById(R.id.tvGeneralContent);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvGeneralTitle;
      TextView titleText = rootView.findViewById(R.id.tvGeneralTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftText = rootView.findViewById(R.id.tvLeft);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightText = rootView.findViewById(R.id.tvRight);
      if (rightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new LayoutDialogGeneralBinding((FrameLayout) rootView, contentText, titleText,
          leftText, rightText);
    }
    // For example, if tvLeft is missing, id holds R.id.tvLeft, and its full resource name is
    // appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
