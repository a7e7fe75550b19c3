/*
 * Exposes the load-more footer's four state containers, and the progress and text views inside
 * them, as typed fields. inflate builds the view tree and always routes it through bind. bind
 * resolves eight child ids in declaration order and stops at the first absent one, throwing with
 * that id's resource name. Because the constructor is private and only bind calls it, a binding
 * exists only when all eight views were found under a FrameLayout root. The class sets no
 * visibility or text; callers switch between the containers themselves.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binding for the custom load-more footer, one child per load state. This file imports
 * com.dalritro.pipi.wallpaper.R, so unqualified ids come from that class. tvLoadMoreEnd is qualified
 * with the other R class, and the layout must define each id under the class used here.
 */
public final class LayoutCustomLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * 加载完成布局
   */
  @NonNull
  public final FrameLayout loadCompleteView;

  /**
   * 加载结束布局
   */
  @NonNull
  public final FrameLayout loadEndView;

  /**
   * 加载失败布局
   */
  @NonNull
  public final FrameLayout loadFailView;

  /**
   * 加载中布局
   */
  @NonNull
  public final LinearLayout loadingView;

  /**
   * 加载动画
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView loadMoreEndText;

  /**
   * 提示消息
   */
  @NonNull
  public final TextView promptText;

  private LayoutCustomLoadMoreBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout loadCompleteView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView loadMoreEndText, @NonNull TextView promptText) {
    this.rootLayout = rootLayout;
    this.loadCompleteView = loadCompleteView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.loadMoreEndText = loadMoreEndText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the imported com.dalritro.pipi.wallpaper.R, the same class
    // the other bindings here name in full.
    View root = inflater.inflate(R.layout.layout_custom_load_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added after inflation and
      // before binding, so bind sees the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup ends the block and leaves id at that failing value for the message
      // below.
      id = R.id.load_more_load_complete_view;
      FrameLayout loadCompleteView = rootView.findViewById(id);
      if (loadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadEndView = rootView.findViewById(id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // A null result here ends binding like any other lookup, and the message names the id as
      // resolved through this class.
      id = com.mmdt.wallpaper.R.id.tvLoadMoreEnd;
      TextView loadMoreEndText = rootView.findViewById(id);
      if (loadMoreEndText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView promptText = rootView.findViewById(id);
      if (promptText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout, the type getRoot returns.
      return new LayoutCustomLoadMoreBinding((FrameLayout) rootView, loadCompleteView, loadEndView,
          loadFailView, loadingView, loadingProgress, loadingText, loadMoreEndText, promptText);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
