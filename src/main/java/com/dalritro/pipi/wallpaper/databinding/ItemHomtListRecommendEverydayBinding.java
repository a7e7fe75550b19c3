/*
 * Binds the item_homt_list_recommend_everyday layout: a CardView root with three ImageViews and
 * one TextView, exposed as final fields. Callers either inflate a new view or bind an existing
 * one, and both paths run bind. bind looks up the four children in a fixed order and stops at the
 * first one that is missing.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 首页推荐每日一刊
 */
public final class ItemHomtListRecommendEverydayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final TextView dateText;

  private ItemHomtListRecommendEverydayBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView coverImage,
      @NonNull ImageView nameImage, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.nameImage = nameImage;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomtListRecommendEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomtListRecommendEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homt_list_recommend_everyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomtListRecommendEverydayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, and a null result breaks out of the labeled block,
    // so the code after the block knows which view was absent. For example, a missing dateText is
    // reported only after all three images were found.
    missingId: {
      id = R.id.imgBg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgCoverRecommend;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView nameImage = (ImageView) rootView.findViewById(id);
      if (nameImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDateRecommend;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is another type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemHomtListRecommendEverydayBinding((CardView) rootView, backgroundImage,
          coverImage, nameImage, dateText);
    }
    // Builds the error from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
