/*
 * Binds a title bar layout whose RelativeLayout root holds a LinearLayout, a plain View and a
 * TextView. inflate always ends in bind, which looks up the three children in a fixed order, stops
 * at the first one missing and reports its resource name through a NullPointerException. On
 * success, all five references stay fixed for the binding's lifetime.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ViewCommentTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llBackTitle;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvTitle;

  private ViewCommentTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout llBackTitle,
      @NonNull View titleLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.llBackTitle = llBackTitle;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.view_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast once, so container and getRoot() return the same view;
      // because the cast comes before any lookup, a wrong root type fails before any missing-child
      // check.
      final RelativeLayout container = (RelativeLayout) rootView;

      // id is overwritten before each lookup; if llBackTitle and titleLine exist but tvTitle does
      // not, the break leaves id at tvTitle's id and the message names it.
      id = R.id.llBackTitle;
      LinearLayout llBackTitle = rootView.findViewById(id);
      if (llBackTitle == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCommentTitleBinding((RelativeLayout) rootView, container, llBackTitle,
          titleLine, tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the message, and it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
