/*
 * Binds the home fragment layout. Its ConstraintLayout root holds a category pop-up view, a tab
 * strip, a ViewPager2 pager, header and search containers, several images and a no-network panel
 * with its own image and two texts. inflate builds the tree from the layout resource, and bind
 * resolves all thirteen children in declaration order, returning a holder only when each one
 * exists. A missing child ends bind with a NullPointerException naming that child, so a faulty
 * layout shows up where the binding is created. The fields are final and set once by the private
 * constructor.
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

import com.mmdt.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class LayoutFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so a view with this id but of another type throws ClassCastException
   * on assignment in bind, not the missing-view exception.
   */
  @NonNull
  public final CategoryPopLayout categoryPop;

  /**
   * The no-network panel is bound like any other child, so it must exist in the layout whether or
   * not a network is available. Nothing here changes its visibility.
   */
  @NonNull
  public final ConstraintLayout noNetRoot;

  @NonNull
  public final FrameLayout homeHeader;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView noNetTitle;

  @NonNull
  public final TextView noNetSubtitle;

  @NonNull
  public final ViewPager2 pager;

  private LayoutFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryPopLayout categoryPop, @NonNull ConstraintLayout noNetRoot,
      @NonNull FrameLayout homeHeader, @NonNull FrameLayout searchFrame,
      @NonNull ImageView mainImage, @NonNull ImageView moreImage, @NonNull ImageView vipImage,
      @NonNull ImageView noNetImage, @NonNull ConstraintLayout searchRoot,
      @NonNull MinAbleTabLayout tabLayout, @NonNull TextView noNetTitle,
      @NonNull TextView noNetSubtitle, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.categoryPop = categoryPop;
    this.noNetRoot = noNetRoot;
    this.homeHeader = homeHeader;
    this.searchFrame = searchFrame;
    this.mainImage = mainImage;
    this.moreImage = moreImage;
    this.vipImage = vipImage;
    this.noNetImage = noNetImage;
    this.searchRoot = searchRoot;
    this.tabLayout = tabLayout;
    this.noNetTitle = noNetTitle;
    this.noNetSubtitle = noNetSubtitle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched from categoryPopLayout through vpHome. If only vpHome is absent, the twelve
    // earlier lookups succeed, the break fires on the last step, and id holds vpHome's value.
    missingId: {
      id = R.id.categoryPopLayout;
      CategoryPopLayout categoryPop = rootView.findViewById(id);
      if (categoryPop == null) {
        break missingId;
      }

      id = R.id.clNoNetRoot;
      ConstraintLayout noNetRoot = rootView.findViewById(id);
      if (noNetRoot == null) {
        break missingId;
      }

      id = R.id.flHomeHeader;
      FrameLayout homeHeader = rootView.findViewById(id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout searchFrame = rootView.findViewById(id);
      if (searchFrame == null) {
        break missingId;
      }

      // Several ids in this chain, including img1, imgNoNet, rlSearchRootView and both tvNoNet
      // ids, come from the app package's R class rather than the imported one.
      id = com.dalritro.pipi.wallpaper.R.id.img1;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.imgHomeMore;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.imgHomeVip;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.imgNoNet;
      ImageView noNetImage = rootView.findViewById(id);
      if (noNetImage == null) {
        break missingId;
      }

      // The search root is declared as a ConstraintLayout, so the view with this id must be one or
      // a subclass.
      id = com.dalritro.pipi.wallpaper.R.id.rlSearchRootView;
      ConstraintLayout searchRoot = rootView.findViewById(id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.tbHome;
      MinAbleTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet1;
      TextView noNetTitle = rootView.findViewById(id);
      if (noNetTitle == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet2;
      TextView noNetSubtitle = rootView.findViewById(id);
      if (noNetSubtitle == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // bind only works on a view whose root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException, after every lookup has already passed.
      return new LayoutFragmentHomeBinding((ConstraintLayout) rootView, categoryPop, noNetRoot,
          homeHeader, searchFrame, mainImage, moreImage, vipImage, noNetImage, searchRoot, tabLayout,
          noNetTitle, noNetSubtitle, pager);
    }
    // The message ends with the full resource name of the id that the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
