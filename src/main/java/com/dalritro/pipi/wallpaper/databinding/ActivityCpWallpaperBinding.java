/*
 * Binds the activity_cp_wallpaper layout's views to typed fields: a category pop layout, a tab
 * layout, a ViewPager2, frame, linear and constraint layouts, and several images and texts.
 * inflate inflates the layout and hands the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent. Otherwise it builds the immutable
 * holder, whose getRoot returns that same root.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActivityCpWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryPopLayout categoryPopLayout;

  @NonNull
  public final ConstraintLayout clNoNetRoot;

  @NonNull
  public final ImageView imgHomeMore;

  @NonNull
  public final ImageView imgNoNet;

  /**
   * Unlike the app-switch binding, the included title is kept here as a plain FrameLayout, with no
   * nested binding wrapping it.
   */
  @NonNull
  public final FrameLayout includeTitle;

  @NonNull
  public final LinearLayout llBackTitle;

  @NonNull
  public final MinAbleTabLayout tbHome;

  @NonNull
  public final TextView tvNoNet1;

  @NonNull
  public final TextView tvNoNet2;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so only bind creates instances, after confirming that every argument is non-null.
   */
  private ActivityCpWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryPopLayout categoryPopLayout, @NonNull ConstraintLayout clNoNetRoot,
      @NonNull ImageView imgHomeMore, @NonNull ImageView imgNoNet,
      @NonNull FrameLayout includeTitle, @NonNull LinearLayout llBackTitle,
      @NonNull MinAbleTabLayout tbHome, @NonNull TextView tvNoNet1, @NonNull TextView tvNoNet2,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.categoryPopLayout = categoryPopLayout;
    this.clNoNetRoot = clNoNetRoot;
    this.imgHomeMore = imgHomeMore;
    this.imgNoNet = imgNoNet;
    this.includeTitle = includeTitle;
    this.llBackTitle = llBackTitle;
    this.tbHome = tbHome;
    this.tvNoNet1 = tvNoNet1;
    this.tvNoNet2 = tvNoNet2;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityCpWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast only when the holder is constructed, so a root
   * of another type passes all the lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityCpWallpaperBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // Lookups after the first failure are skipped.
    missingId: {
      id = com.mmdt.wallpaper.R.id.categoryPopLayout;
      CategoryPopLayout categoryPopLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.categoryPopLayout);
      if (categoryPopLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      ConstraintLayout clNoNetRoot = rootView.findViewById(com.mmdt.wallpaper.R.id.clNoNetRoot);
      if (clNoNetRoot == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgHomeMore;
      ImageView imgHomeMore = rootView.findViewById(com.mmdt.wallpaper.R.id.imgHomeMore);
      if (imgHomeMore == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView imgNoNet = rootView.findViewById(R.id.imgNoNet);
      if (imgNoNet == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      FrameLayout includeTitle = rootView.findViewById(R.id.includeTitle);
      if (includeTitle == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llBackTitle;
      LinearLayout llBackTitle = rootView.findViewById(com.mmdt.wallpaper.R.id.llBackTitle);
      if (llBackTitle == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tbHome;
      MinAbleTabLayout tbHome = rootView.findViewById(com.mmdt.wallpaper.R.id.tbHome);
      if (tbHome == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView tvNoNet1 = rootView.findViewById(R.id.tvNoNet1);
      if (tvNoNet1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView tvNoNet2 = rootView.findViewById(R.id.tvNoNet2);
      if (tvNoNet2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpHome;
      ViewPager2 vpHome = rootView.findViewById(com.mmdt.wallpaper.R.id.vpHome);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view.
      return new ActivityCpWallpaperBinding((ConstraintLayout) rootView, categoryPopLayout,
          clNoNetRoot, imgHomeMore, imgNoNet, includeTitle, llBackTitle, tbHome, tvNoNet1, tvNoNet2,
          vpHome);
    }
    // Reachable only through a break; it resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded constant prefix with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
