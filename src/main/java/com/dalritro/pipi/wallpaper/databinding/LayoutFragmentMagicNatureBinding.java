/*
 * Binds the seven child views of the magic layout, plus its ConstraintLayout root, to public final
 * fields. These views are the no-network group, header frame, tab layout and pager. Callers get an
 * instance only from bind, which an inflate overload calls after inflating. bind resolves ids from
 * both the app's R class and com.mmdt.wallpaper.R in a fixed order, and stops at the first view it
 * cannot find. It then throws NullPointerException carrying that id's resource name.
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
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class LayoutFragmentMagicNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final FrameLayout homeHeaderLayout;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView noNetText1;

  @NonNull
  public final TextView noNetText2;

  @NonNull
  public final ViewPager2 homePager;

  /**
   * The constructor is private, so every field is non-null by the time an instance exists.
   */
  private LayoutFragmentMagicNatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noNetLayout, @NonNull FrameLayout homeHeaderLayout,
      @NonNull ImageView noNetImage, @NonNull MinAbleTabLayout tabLayout,
      @NonNull TextView noNetText1, @NonNull TextView noNetText2, @NonNull ViewPager2 homePager) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.homeHeaderLayout = homeHeaderLayout;
    this.noNetImage = noNetImage;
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
  public static LayoutFragmentMagicNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMagicNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately by
    // addView. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fragment_magic_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMagicNatureBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path knows which lookup broke out. For example,
    // if tbHome is absent, the noNet views and header have already been found and the message
    // names tbHome.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break always reports the view just searched, not
      // an earlier one.
      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      // A view found under this id but of another class throws ClassCastException from the cast
      // rather than reaching the missing-view path.
      ConstraintLayout noNetLayout = (ConstraintLayout) rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flHomeHeader;
      FrameLayout homeHeaderLayout = (FrameLayout) rootView.findViewById(id);
      if (homeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView noNetImage = (ImageView) rootView.findViewById(id);
      if (noNetImage == null) {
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

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutFragmentMagicNatureBinding((ConstraintLayout) rootView, noNetLayout,
          homeHeaderLayout, noNetImage, tabLayout, noNetText1, noNetText2, homePager);
    }
    // getResourceName gives the package:type/entry name, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing resource's name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
