/*
 * Binds the twelve named child views of the home layout, plus its ConstraintLayout root, to public
 * final fields. Instances come only through bind, either directly on an inflated root or through
 * an inflate overload that inflates the layout first. The ids come partly from the app's own R
 * class and partly from com.mmdt.wallpaper.R. All of them must resolve to views inside the same
 * inflated tree. The first lookup that finds nothing aborts binding with a NullPointerException
 * naming that id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class LayoutFragmentHomeNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryPopLayout categoryPopLayout;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final FrameLayout homeHeaderLayout;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final ConstraintLayout searchRootLayout;

  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView noNetText1;

  @NonNull
  public final TextView noNetText2;

  @NonNull
  public final ViewPager2 homePager;

  /**
   * The constructor is private, so each instance comes from bind, which has checked every argument
   * for null.
   */
  private LayoutFragmentHomeNatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryPopLayout categoryPopLayout, @NonNull ConstraintLayout noNetLayout,
      @NonNull FrameLayout homeHeaderLayout, @NonNull FrameLayout searchLayout,
      @NonNull ImageView img1, @NonNull ImageView moreImage, @NonNull ImageView noNetImage,
      @NonNull ConstraintLayout searchRootLayout, @NonNull MinAbleTabLayout tabLayout,
      @NonNull TextView noNetText1, @NonNull TextView noNetText2, @NonNull ViewPager2 homePager) {
    this.rootView = rootView;
    this.categoryPopLayout = categoryPopLayout;
    this.noNetLayout = noNetLayout;
    this.homeHeaderLayout = homeHeaderLayout;
    this.searchLayout = searchLayout;
    this.img1 = img1;
    this.moreImage = moreImage;
    this.noNetImage = noNetImage;
    this.searchRootLayout = searchRootLayout;
    this.tabLayout = tabLayout;
    this.noNetText1 = noNetText1;
    this.noNetText2 = noNetText2;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params while leaving the
    // attach step to the explicit addView below. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_home_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that after a break it holds the id of the view
    // that was not found, which the error message then reports.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported. If both categoryPopLayout and
      // homePager were absent, only categoryPopLayout's name would appear, because the break skips
      // every later lookup.
      id = com.mmdt.wallpaper.R.id.categoryPopLayout;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      CategoryPopLayout categoryPopLayout = (CategoryPopLayout) rootView.findViewById(id);
      if (categoryPopLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      ConstraintLayout noNetLayout = (ConstraintLayout) rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flHomeHeader;
      FrameLayout homeHeaderLayout = (FrameLayout) rootView.findViewById(id);
      if (homeHeaderLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flSearch;
      FrameLayout searchLayout = (FrameLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // This id comes from the app's R class while its neighbours come from com.mmdt.wallpaper.R.
      // findViewById matches only the integer value, so the id must still be present in this
      // layout.
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgHomeMore;
      ImageView moreImage = (ImageView) rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView noNetImage = (ImageView) rootView.findViewById(id);
      if (noNetImage == null) {
        break missingId;
      }

      id = R.id.rlSearchRootView;
      ConstraintLayout searchRootLayout = (ConstraintLayout) rootView.findViewById(id);
      if (searchRootLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tbHome;
      MinAbleTabLayout tabLayout = (MinAbleTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView noNetText1 = (TextView) rootView.findViewById(id);
      if (noNetText1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView noNetText2 = (TextView) rootView.findViewById(id);
      if (noNetText2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpHome;
      ViewPager2 homePager = (ViewPager2) rootView.findViewById(id);
      if (homePager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore passes every check and then fails with ClassCastException.
      return new LayoutFragmentHomeNatureBinding((ConstraintLayout) rootView, categoryPopLayout,
          noNetLayout, homeHeaderLayout, searchLayout, img1, moreImage, noNetImage,
          searchRootLayout, tabLayout, noNetText1, noNetText2, homePager);
    }
    // getResourceName turns the int id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
