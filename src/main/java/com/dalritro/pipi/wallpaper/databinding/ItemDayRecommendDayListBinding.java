/*
 * Binds one daily-recommendation list item: a date TextView, a description TextView and a nested
 * RecyclerView inside a ConstraintLayout root. inflate creates the item and passes it to bind.
 * bind resolves the three children in order and throws on the first id the layout lacks. Adapters
 * can call inflate with a parent and false, so the RecyclerView supplies the layout params while
 * keeping ownership of attaching the item.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemDayRecommendDayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendedDate;

  @NonNull
  public final TextView recommendedDescribe;

  @NonNull
  public final RecyclerView recommendedDetailedList;

  private ItemDayRecommendDayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendedDate, @NonNull TextView recommendedDescribe,
      @NonNull RecyclerView recommendedDetailedList) {
    this.rootView = rootView;
    this.recommendedDate = recommendedDate;
    this.recommendedDescribe = recommendedDescribe;
    this.recommendedDetailedList = recommendedDetailedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayRecommendDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, which matters for list rows that rely on
    // match_parent widths.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayRecommendDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is from com.dalritro.pipi.wallpaper.R and the view ids are from
    // com.mmdt.wallpaper.R. Both sets must match this layout's resources.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_day_recommend_day_list, parent, false);
    // Only reached with a non-null parent; with a null parent, addView would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayRecommendDayListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go date, describe, detailed list. id is updated before each one, so the throw
    // reports the first missing id in that order.
    missingId: {
      id = R.id.recommended_date;
      TextView recommendedDate = rootView.findViewById(id);
      if (recommendedDate == null) {
        break missingId;
      }

      id = R.id.recommended_describe;
      TextView recommendedDescribe = rootView.findViewById(id);
      if (recommendedDescribe == null) {
        break missingId;
      }

      id = R.id.recommended_detailed_list;
      RecyclerView recommendedDetailedList = rootView.findViewById(id);
      if (recommendedDetailedList == null) {
        break missingId;
      }

      // Cast happens after all children are found. If the root is not a ConstraintLayout, the
      // result is a ClassCastException rather than the missing-view exception.
      return new ItemDayRecommendDayListBinding((ConstraintLayout) rootView, recommendedDate,
          recommendedDescribe, recommendedDetailedList);
    }
    // Resolves the failed id to its full resource name and appends it to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
