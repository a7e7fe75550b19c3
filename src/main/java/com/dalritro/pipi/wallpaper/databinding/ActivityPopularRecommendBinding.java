/*
 * Binds the views of the activity_popular_recommend layout to typed fields: a progress container,
 * a Lottie animation, a close image, a RecyclerView, a title image and a button text. inflate
 * builds the view tree and hands the root to bind. bind resolves the six children in order and
 * returns a binding only when all of them exist. A missing child ends binding with a
 * NullPointerException that carries the missing view's resource name. The root is kept privately
 * and exposed through getRoot.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityPopularRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout detailProgress;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class under this id.
   * findViewById's generic return casts to the declared type.
   */
  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final ImageView popularRecommendClose;

  @NonNull
  public final RecyclerView popularRecyclerView;

  @NonNull
  public final ImageView popularWallpaperTitle;

  @NonNull
  public final TextView setWallpaperButton;

  private ActivityPopularRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout detailProgress, @NonNull LottieAnimationView pb,
      @NonNull ImageView popularRecommendClose, @NonNull RecyclerView popularRecyclerView,
      @NonNull ImageView popularWallpaperTitle, @NonNull TextView setWallpaperButton) {
    this.rootView = rootView;
    this.detailProgress = detailProgress;
    this.pb = pb;
    this.popularRecommendClose = popularRecommendClose;
    this.popularRecyclerView = popularRecyclerView;
    this.popularWallpaperTitle = popularWallpaperTitle;
    this.setWallpaperButton = setWallpaperButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params apply. The root is attached
    // manually only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_popular_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order. The first null result records its id and breaks to the error
   * path, so later children are never looked up.
   */
  @NonNull
  public static ActivityPopularRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detailProgress;
      RelativeLayout detailProgress = rootView.findViewById(id);
      if (detailProgress == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.pb;
      LottieAnimationView pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.popularRecommendClose;
      ImageView popularRecommendClose = rootView.findViewById(id);
      if (popularRecommendClose == null) {
        break missingId;
      }

      id = R.id.popularRecyclerView;
      RecyclerView popularRecyclerView = rootView.findViewById(id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      // The field name popularWallpaperTitle maps to the resource id popular_wallpaper_title, so
      // renaming either side must keep that pairing.
      id = com.dalritro.pipi.wallpaper.R.id.popular_wallpaper_title;
      ImageView popularWallpaperTitle = rootView.findViewById(id);
      if (popularWallpaperTitle == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.setWallpaperButton;
      TextView setWallpaperButton = rootView.findViewById(id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityPopularRecommendBinding((ConstraintLayout) rootView, detailProgress, pb,
          popularRecommendClose, popularRecyclerView, popularWallpaperTitle, setWallpaperButton);
    }
    // Converts the recorded id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
