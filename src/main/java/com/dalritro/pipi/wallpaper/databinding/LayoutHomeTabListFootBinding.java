/*
 * Binds the list-footer layout's nine child views into final fields so callers can reach them
 * without repeated lookups. Callers either go through one of the two inflate methods, which both
 * end in bind, or call bind on a tree they already hold. bind looks up each view in field order
 * inside a labeled block. The first lookup that returns null breaks out, and that view's id is
 * turned into its resource name for the thrown exception. A binding holds only view references and
 * keeps no other state.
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

public final class LayoutHomeTabListFootBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot; bind casts the passed view to
   * FrameLayout, so a root of any other type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These public view fields let callers show or hide the footer's states directly; each is
   * non-null once bind has returned.
   */
  @NonNull
  public final FrameLayout loadCompleteView;

  @NonNull
  public final LinearLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout rlListFootFeedback;

  @NonNull
  public final TextView tvListFootFeedback;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so instances come only from bind, after every one of the nine views has been found.
   */
  private LayoutHomeTabListFootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadCompleteView, @NonNull LinearLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull LinearLayout rlListFootFeedback, @NonNull TextView tvListFootFeedback,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadCompleteView = loadCompleteView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.rlListFootFeedback = rlListFootFeedback;
    this.tvListFootFeedback = tvListFootFeedback;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied until someone adds it to a container.
   */
  @NonNull
  public static LayoutHomeTabListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_home_tab_list_foot, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabListFootBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that just came back
    // null, and only the first missing view is reported.
    missingId: {
      id = R.id.load_more_load_complete_view;
      FrameLayout loadCompleteView = rootView.findViewById(R.id.load_more_load_complete_view);
      if (loadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadEndView = rootView.findViewById(R.id.load_more_load_end_view);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      // This id comes from the com.mmdt.wallpaper R class while the layout comes from
      // com.dalritro.pipi.wallpaper's. The lookup succeeds only if that id value is present in the
      // inflated tree.
      id = com.mmdt.wallpaper.R.id.rlListFootFeedback;
      LinearLayout rlListFootFeedback = rootView.findViewById(com.mmdt.wallpaper.R.id.rlListFootFeedback);
      if (rlListFootFeedback == null) {
        break missingId;
      }

      id = R.id.tvListFootFeedback;
      TextView tvListFootFeedback = rootView.findViewById(R.id.tvListFootFeedback);
      if (tvListFootFeedback == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new LayoutHomeTabListFootBinding((FrameLayout) rootView, loadCompleteView, loadEndView,
          loadFailView, loadingView, loadingProgress, loadingText, rlListFootFeedback,
          tvListFootFeedback, tvPrompt);
    }
    // getResourceName turns the int id into a package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with that resource name appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
