/*
 * Wraps the search pre-list header layout so callers can use its child views without calling
 * findViewById themselves. inflate builds the view tree and passes its root to bind. bind looks up
 * seven children by id and stores them, with the root, in final fields. Those children are two
 * Group views, a delete ImageView, two RecyclerViews and two TextViews. If any id is absent, bind
 * throws at once, so a layout edit that drops or renames one of these ids fails here rather than
 * at first use.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class HeaderSearchPreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupGuessList;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView imgSearchHistoryDelete;

  @NonNull
  public final RecyclerView rcvGuessList;

  @NonNull
  public final RecyclerView rcvSearchHistoryList;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGuessTitle;

  /**
   * Private: instances come only from bind, which guarantees that every field is non-null.
   */
  private HeaderSearchPreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGuessList, @NonNull Group groupHistory,
      @NonNull ImageView imgSearchHistoryDelete, @NonNull RecyclerView rcvGuessList,
      @NonNull RecyclerView rcvSearchHistoryList, @NonNull TextView tv2,
      @NonNull TextView tvGuessTitle) {
    this.rootView = rootView;
    this.groupGuessList = groupGuessList;
    this.groupHistory = groupHistory;
    this.imgSearchHistoryDelete = imgSearchHistoryDelete;
    this.rcvGuessList = rcvGuessList;
    this.rcvSearchHistoryList = rcvSearchHistoryList;
    this.tv2 = tv2;
    this.tvGuessTitle = tvGuessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchPreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is inflated without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchPreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent
    // instead of the inflated root. The parent, when given, only supplies layout params; attaching
    // is done explicitly below.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.header_search_pre_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchPreListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out on null, so after the block id holds the
    // one that failed. Success returns from inside the block and never reaches the throw. Lookups
    // run in field order: if both groupHistory and tv2 are missing, only groupHistory is reported.
    missingId: {
      id = R.id.groupGuessList;
      Group groupGuessList = rootView.findViewById(id);
      if (groupGuessList == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.imgSearchHistoryDelete;
      ImageView imgSearchHistoryDelete = rootView.findViewById(id);
      if (imgSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rcvGuessList;
      RecyclerView rcvGuessList = rootView.findViewById(id);
      if (rcvGuessList == null) {
        break missingId;
      }

      id = R.id.rcvSearchHistoryList;
      RecyclerView rcvSearchHistoryList = rootView.findViewById(id);
      if (rcvSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGuessTitle;
      TextView tvGuessTitle = rootView.findViewById(id);
      if (tvGuessTitle == null) {
        break missingId;
      }

      return new HeaderSearchPreListBinding((ConstraintLayout) rootView, groupGuessList,
          groupHistory, imgSearchHistoryDelete, rcvGuessList, rcvSearchHistoryList, tv2,
          tvGuessTitle);
    }
    // getResourceName yields a package:type/entry string, which is appended to a decoded message
    // prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
