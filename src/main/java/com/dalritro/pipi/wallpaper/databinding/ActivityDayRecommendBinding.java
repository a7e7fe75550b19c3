/*
 * Wraps the activity_day_recommend layout: a transparent title bar held through its own nested
 * binding, a SmartRefreshLayout and a RecyclerView. inflate produces the views and always ends in
 * bind. bind resolves the title bar first, then the refresh layout and the list, and throws a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityDayRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included title views; its own bind is called from this class's bind.
   */
  @NonNull
  public final ViewCommentTitleTransparentBinding titleBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView timeRecyclerView;

  private ActivityDayRecommendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewCommentTitleTransparentBinding titleBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView timeRecyclerView) {
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.refreshLayout = refreshLayout;
    this.timeRecyclerView = timeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_day_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included root is passed on without being stored, so any checks on its children happen
      // inside ViewCommentTitleTransparentBinding.bind before the later lookups run.
      ViewCommentTitleTransparentBinding titleBinding = ViewCommentTitleTransparentBinding.bind(includeTitle);

      id = com.mmdt.wallpaper.R.id.refreshDayRecommend;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = rootView.findViewById(id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type ends in ClassCastException.
      return new ActivityDayRecommendBinding((ConstraintLayout) rootView, titleBinding,
          refreshLayout, timeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
