/*
 * Binds the activity_my_attention_subject layout, whose title area is an included layout wrapped
 * in its own binding. inflate creates the tree and calls bind. bind finds the include root by id
 * and passes it to ViewCommentTitleBinding.bind, then looks up the list and refresh views. The
 * first id that resolves to null causes a NullPointerException with that resource's name.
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

public final class ActivityMyAttentionSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ViewCommentTitleBinding.bind on the included title view, not the view
   * itself.
   */
  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityMyAttentionSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.rcvList = rcvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_my_attention_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only the include root is checked here; the nested bind on the next lines is called only
      // once this lookup is non-null.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any failure inside the nested bind is its own; this method checks nothing further for the
      // title views.
      ViewCommentTitleBinding titleBinding = ViewCommentTitleBinding.bind(includeTitle);

      id = com.mmdt.wallpaper.R.id.rcvList;
      RecyclerView rcvList = (RecyclerView) rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Reached after the include root, rcvList and srl are all found; the root cast throws unless
      // it is a ConstraintLayout.
      return new ActivityMyAttentionSubjectBinding((ConstraintLayout) rootView, titleBinding,
          rcvList, srl);
    }
    // id holds the first id that returned null, and its full resource name is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
