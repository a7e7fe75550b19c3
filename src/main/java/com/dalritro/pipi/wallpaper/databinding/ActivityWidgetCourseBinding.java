/*
 * Binds activity_widget_course, made of a title include and a WebView. inflate builds the tree and
 * passes the root to bind. bind wraps the include, finds the WebView, and returns both with the
 * root. If either is absent, it throws an exception carrying that id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWidgetCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  private ActivityWidgetCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is built without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value handed to bind is this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_widget_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View titleBinding = rootView.findViewById(R.id.include_title);
      if (titleBinding == null) {
        break missingId;
      }
      // The include is turned into its own binding right after its null check. Its child views are
      // reached through this field rather than through the root.
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = com.mmdt.wallpaper.R.id.mWebView;
      WebView webView = rootView.findViewById(com.mmdt.wallpaper.R.id.mWebView);
      if (webView == null) {
        break missingId;
      }

      // Only the two looked-up views and the cast root are stored. The WebView is kept as found
      // and is not configured here.
      return new ActivityWidgetCourseBinding((ConstraintLayout) rootView, binding_titleBinding,
          webView);
    }
    // On failure, id holds the last id assigned, which is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
