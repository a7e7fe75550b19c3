/*
 * Gives typed access to the base_tab_layout views: an options icon, a CategoryPopLayout, an
 * included no-network layout, a MinAbleTabLayout and a ViewPager2. inflate builds the tree and
 * calls bind, which checks the five ids in order, wraps the included view in NoNetLayoutBinding,
 * and constructs the instance only when every lookup succeeds.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class BaseTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseTabMoreOptionsIcon;

  @NonNull
  public final CategoryPopLayout baseTabMoreOptionsLayout;

  /**
   * This is a nested binding for the included no-network layout. Its own views are reached through
   * it.
   */
  @NonNull
  public final NoNetLayoutBinding baseTabNoNetRoot;

  /**
   * The view found under this id must be a MinAbleTabLayout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MinAbleTabLayout baseTabOptions;

  @NonNull
  public final ViewPager2 baseTabViewPager;

  private BaseTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseTabMoreOptionsIcon,
      @NonNull CategoryPopLayout baseTabMoreOptionsLayout,
      @NonNull NoNetLayoutBinding baseTabNoNetRoot, @NonNull MinAbleTabLayout baseTabOptions,
      @NonNull ViewPager2 baseTabViewPager) {
    this.rootView = rootView;
    this.baseTabMoreOptionsIcon = baseTabMoreOptionsIcon;
    this.baseTabMoreOptionsLayout = baseTabMoreOptionsLayout;
    this.baseTabNoNetRoot = baseTabNoNetRoot;
    this.baseTabOptions = baseTabOptions;
    this.baseTabViewPager = baseTabViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.base_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still holding that view's id. For example, if
    // baseTabOptions is missing, the icon, pop layout and no-network include have already been
    // found, and the error names baseTabOptions.
    missingId: {
      id = com.mmdt.wallpaper.R.id.baseTabMoreOptionsIcon;
      ImageView baseTabMoreOptionsIcon = rootView.findViewById(id);
      if (baseTabMoreOptionsIcon == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.baseTabMoreOptionsLayout;
      CategoryPopLayout baseTabMoreOptionsLayout = rootView.findViewById(id);
      if (baseTabMoreOptionsLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.baseTabNoNetRoot;
      View baseTabNoNetRoot = rootView.findViewById(id);
      if (baseTabNoNetRoot == null) {
        break missingId;
      }
      // This runs only after baseTabNoNetRoot was found, so NoNetLayoutBinding.bind never receives
      // null.
      NoNetLayoutBinding binding_baseTabNoNetRoot = NoNetLayoutBinding.bind(baseTabNoNetRoot);

      id = com.mmdt.wallpaper.R.id.baseTabOptions;
      MinAbleTabLayout baseTabOptions = rootView.findViewById(id);
      if (baseTabOptions == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.baseTabViewPager;
      ViewPager2 baseTabViewPager = rootView.findViewById(id);
      if (baseTabViewPager == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded.
      return new BaseTabLayoutBinding((ConstraintLayout) rootView, baseTabMoreOptionsIcon,
          baseTabMoreOptionsLayout, binding_baseTabNoNetRoot, baseTabOptions, baseTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the resource name of the first
    // missing id.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
