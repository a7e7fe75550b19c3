/*
 * Exposes the views of the activity_main layout through six public fields plus getRoot. inflate
 * builds the tree and hands its root to bind. bind looks up five views by id in order and throws
 * with the name of the first id it cannot find. contentRoot is not looked up: it is the root view
 * itself, cast, so it can never be the missing view.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHotLoadHomeAd;

  @NonNull
  public final FrameLayout flMainAd;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHotLoadHomeAd, @NonNull FrameLayout flMainAd, @NonNull View line,
      @NonNull ConstraintLayout contentRoot, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flHotLoadHomeAd = flHotLoadHomeAd;
    this.flMainAd = flMainAd;
    this.line = line;
    this.contentRoot = contentRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout params; attaching is done by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break keeps the id that failed; for example,
      // if flMainAd is absent, id stays at R.id.flMainAd and tabLayout is never searched.
      id = R.id.flHotLoadHomeAd;
      FrameLayout flHotLoadHomeAd = (FrameLayout) rootView.findViewById(id);
      if (flHotLoadHomeAd == null) {
        break missingId;
      }

      id = R.id.flMainAd;
      FrameLayout flMainAd = (FrameLayout) rootView.findViewById(id);
      if (flMainAd == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root directly with no findViewById, so no id is set here and the null check
      // is not needed; the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and contentRoot get the same cast root, so the binding holds that object in two
      // fields.
      return new ActivityMainBinding((ConstraintLayout) rootView, flHotLoadHomeAd, flMainAd, line,
          contentRoot, tabLayout, viewPager);
    }
    // Turns the failed id into its package:type/entry name and appends it to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
