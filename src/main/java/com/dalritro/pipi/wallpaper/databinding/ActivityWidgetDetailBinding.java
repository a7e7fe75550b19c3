/*
 * Binds activity_widget_detail, holding eleven views: an image, a title include with a back area
 * and a line, five numbered TextViews, a set-widget TextView and a title. inflate produces the
 * tree and passes the root to bind. bind looks the views up in the same order as its constructor's
 * parameters. A successful bind returns an immutable holder. Otherwise it throws for the first id
 * it cannot find, and later ids are never checked.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWidgetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final RelativeLayout includeTitleLayout;

  @NonNull
  public final LinearLayout backTitleLayout;

  /**
   * Typed as a plain View, so the binding does not constrain what widget draws the line.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView setWidgetButton;

  @NonNull
  public final TextView titleText;

  private ActivityWidgetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView widgetImage, @NonNull RelativeLayout includeTitleLayout,
      @NonNull LinearLayout backTitleLayout, @NonNull View titleLine, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView setWidgetButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.widgetImage = widgetImage;
    this.includeTitleLayout = includeTitleLayout;
    this.backTitleLayout = backTitleLayout;
    this.titleLine = titleLine;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.setWidgetButton = setWidgetButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. If a parent is given, it still
    // supplies layout params for that root.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_widget_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All eleven lookups share this labeled block, and any null result jumps past the constructor
    // to the exception code.
    missingId: {
      id = R.id.imgWidget;
      ImageView widgetImage = rootView.findViewById(R.id.imgWidget);
      if (widgetImage == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.include_title;
      RelativeLayout includeTitleLayout = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.include_title);
      if (includeTitleLayout == null) {
        break missingId;
      }

      id = R.id.llBackTitle;
      LinearLayout backTitleLayout = rootView.findViewById(R.id.llBackTitle);
      if (backTitleLayout == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = rootView.findViewById(R.id.titleLine);
      if (titleLine == null) {
        break missingId;
      }

      // The five numbered text views are checked in order from tv1 to tv5. For example, if tv2 and
      // tv4 are both missing, the break at tv2 stops the scan and only tv2 is reported.
      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(R.id.tv2);
      if (text2 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv3;
      TextView text3 = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.tv3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = rootView.findViewById(R.id.tv4);
      if (text4 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv5;
      TextView text5 = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.tv5);
      if (text5 == null) {
        break missingId;
      }

      // The set-widget control is bound as a TextView, so the layout must declare a TextView, or a
      // subclass of it, under this id.
      id = R.id.tvSetWidget;
      TextView setWidgetButton = rootView.findViewById(R.id.tvSetWidget);
      if (setWidgetButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order exactly. Since seven of the
      // parameters are TextViews, a reordering would still compile but would bind the wrong views.
      return new ActivityWidgetDetailBinding((ConstraintLayout) rootView, widgetImage,
          includeTitleLayout, backTitleLayout, titleLine, text1, text2, text3, text4, text5,
          setWidgetButton, titleText);
    }
    // id carries the last value assigned before the break. If tvSetWidget is absent, for instance,
    // id is tvSetWidget, and getResourceName returns its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringDecoder.decode result with the missing resource name
    // appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
