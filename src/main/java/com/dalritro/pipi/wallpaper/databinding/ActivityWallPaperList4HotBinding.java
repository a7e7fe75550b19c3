/*
 * Connects the activity_wall_paper_list4_hot layout to typed references for a title bar, a
 * RecyclerView, its SmartRefreshLayout wrapper and the title text. inflate creates the views and
 * forwards the root to bind. bind resolves each id in turn and stops at the first one that is
 * missing. A successful bind yields an immutable holder whose getRoot is the ConstraintLayout at
 * the top of the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWallPaperList4HotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout includeTitleLayout;

  @NonNull
  public final LinearLayout backTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  private ActivityWallPaperList4HotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout includeTitleLayout, @NonNull LinearLayout backTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeTitleLayout = includeTitleLayout;
    this.backTitleLayout = backTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperList4HotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPaperList4HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params matched to that
    // parent. The explicit addView below then does the attaching, so bind always receives the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.activity_wall_paper_list4_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperList4HotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById also matches the root itself, so these lookups cover the whole inflated tree.
    missingId: {
      id = R.id.include_title;
      RelativeLayout includeTitleLayout = rootView.findViewById(R.id.include_title);
      if (includeTitleLayout == null) {
        break missingId;
      }

      // The ids are resolved one at a time in this order. As soon as one lookup returns null, the
      // later ones are not run.
      id = com.mmdt.wallpaper.R.id.llBackTitle;
      LinearLayout backTitleLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.llBackTitle);
      if (backTitleLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rcvList4Tag;
      RecyclerView recyclerView = rootView.findViewById(com.mmdt.wallpaper.R.id.rcvList4Tag);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.srl;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.srl);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvTitle;
      TextView titleText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The argument order here must match the private constructor's parameter order. Swapping two
      // views of the same type would still compile.
      return new ActivityWallPaperList4HotBinding((ConstraintLayout) rootView, includeTitleLayout,
          backTitleLayout, recyclerView, refreshLayout, titleText);
    }
    // The name is looked up only on the failure path, so a successful bind pays no cost for
    // building the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the decoded prefix followed by the name of the missing id.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
