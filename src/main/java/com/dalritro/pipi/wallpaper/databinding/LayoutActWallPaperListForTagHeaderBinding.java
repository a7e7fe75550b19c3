/*
 * Binds the tag header layout's four TextViews to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout named through
 * com.dalritro.pipi.wallpaper.R and hand the view to bind. bind looks up each child id from the
 * imported com.mmdt.wallpaper.R and builds an instance only when all four are found; otherwise it
 * throws. The fields are final and set once in the private constructor, so a binding always refers
 * to a single inflated tree.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutActWallPaperListForTagHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView detailedFollowState;

  @NonNull
  public final TextView detailsInfo;

  @NonNull
  public final TextView followPeople;

  @NonNull
  public final TextView titleName;

  private LayoutActWallPaperListForTagHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView detailedFollowState, @NonNull TextView detailsInfo,
      @NonNull TextView followPeople, @NonNull TextView titleName) {
    this.rootLayout = rootLayout;
    this.detailedFollowState = detailedFollowState;
    this.detailsInfo = detailsInfo;
    this.followPeople = followPeople;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutActWallPaperListForTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActWallPaperListForTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done by hand below, so bind always receives the layout root itself rather than the parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_act_wall_paper_list_for_tag_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActWallPaperListForTagHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.detailed_follow_state;
      TextView detailedFollowState = rootView.findViewById(id);
      if (detailedFollowState == null) {
        break missingId;
      }

      id = R.id.details_info;
      TextView detailsInfo = rootView.findViewById(id);
      if (detailsInfo == null) {
        break missingId;
      }

      id = R.id.follow_people;
      TextView followPeople = rootView.findViewById(id);
      if (followPeople == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutActWallPaperListForTagHeaderBinding((ConstraintLayout) rootView,
          detailedFollowState, detailsInfo, followPeople, titleName);
    }
    // Reached only after a break: the failing id is turned into its resource name, which is
    // appended to a decoded message in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
