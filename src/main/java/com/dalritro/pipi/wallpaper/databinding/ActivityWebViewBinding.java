/*
 * Binds activity_web_view, a screen made of a title include and a FrameLayout container. inflate
 * creates the layout and calls bind. bind wraps the include in a ViewCommentTitleBinding and
 * fetches the container, or throws naming whichever id is missing.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; addView below performs the actual
    // attachment.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View titleBinding = rootView.findViewById(R.id.include_title);
      if (titleBinding == null) {
        break missingId;
      }
      // The nested binding is created only once the include exists, and before the container
      // lookup. A failure inside it therefore comes before any check on the container.
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = com.mmdt.wallpaper.R.id.webViewFrameLayout;
      FrameLayout webViewContainer = rootView.findViewById(com.mmdt.wallpaper.R.id.webViewFrameLayout);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root has
      // another type.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, binding_titleBinding,
          webViewContainer);
    }
    // id names the lookup that returned null: either include_title or the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
