/*
 * Binds a recommended-wallpaper list item made of an icon ImageView, a name TextView and a
 * setUpSum TextView under a ConstraintLayout root. inflate builds the item and passes it to bind.
 * bind finds the three children in that order and wraps them with the root. Any id missing from
 * the layout aborts binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemDayRecommendFillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayRecommendWallpaperIcon;

  @NonNull
  public final TextView dayRecommendWallpaperName;

  @NonNull
  public final TextView setUpSum;

  private ItemDayRecommendFillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dayRecommendWallpaperIcon, @NonNull TextView dayRecommendWallpaperName,
      @NonNull TextView setUpSum) {
    this.rootView = rootView;
    this.dayRecommendWallpaperIcon = dayRecommendWallpaperIcon;
    this.dayRecommendWallpaperName = dayRecommendWallpaperName;
    this.setUpSum = setUpSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayRecommendFillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayRecommendFillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.dalritro.pipi.wallpaper.R. The child ids below come from
    // com.mmdt.wallpaper.R.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_day_recommend_fill_list, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayRecommendFillListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the shared throw below. Because id is assigned first, the
    // message names that exact child, e.g. setUpSum when the icon and name exist but setUpSum does
    // not.
    missingId: {
      id = R.id.day_recommend_wallpaper_icon;
      ImageView dayRecommendWallpaperIcon = rootView.findViewById(id);
      if (dayRecommendWallpaperIcon == null) {
        break missingId;
      }

      id = R.id.day_recommend_wallpaper_name;
      TextView dayRecommendWallpaperName = rootView.findViewById(id);
      if (dayRecommendWallpaperName == null) {
        break missingId;
      }

      id = R.id.setUpSum;
      TextView setUpSum = rootView.findViewById(id);
      if (setUpSum == null) {
        break missingId;
      }

      // Reached only when all three views are found, so no field of the result is null.
      return new ItemDayRecommendFillListBinding((ConstraintLayout) rootView,
          dayRecommendWallpaperIcon, dayRecommendWallpaperName, setUpSum);
    }
    // getResourceName needs a valid id. Each id comes from the R class, so it resolves to a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
