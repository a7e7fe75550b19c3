/*
 * Holds the views of a section item whose ConstraintLayout root contains a title text, a second
 * text, a LinearLayout, a RelativeLayout and a RecyclerView. bind resolves the five children in a
 * fixed order. On the first one missing it throws with that view's resource name; otherwise it
 * builds the binding, whose public fields callers then read directly.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 热门标签
 */
public final class ItemHotTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  private ItemHotTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreLayout, @NonNull RecyclerView tagList,
      @NonNull RelativeLayout tagLayout, @NonNull TextView moreText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.tagList = tagList;
    this.tagLayout = tagLayout;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_hot_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTagListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order llMore, rcvTagList, rl, tvTagMore, tvTagTitle, and only the first
    // missing one is reported. For example, with both llMore and tvTagTitle absent, the message
    // names llMore.
    missingId: {
      id = R.id.llMore;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets neither an adapter nor a layout manager
      // on it.
      id = R.id.rcvTagList;
      RecyclerView tagList = (RecyclerView) rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      // The RelativeLayout is found by the id rl and exposed under the field name tagLayout.
      id = com.dalritro.pipi.wallpaper.R.id.rl;
      RelativeLayout tagLayout = (RelativeLayout) rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvTagMore;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one, or a
      // ClassCastException is thrown.
      return new ItemHotTagListBinding((ConstraintLayout) rootView, moreLayout, tagList, tagLayout,
          moreText, titleText);
    }
    // Each lookup assigned id just before searching, so here id names exactly the view that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
