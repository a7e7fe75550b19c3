/*
 * Gives typed access to the views of the activity_grant_vip layout so callers do not look each one
 * up by id. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * five child views by id and hands them, with the root, to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException that names the missing resource, so a binding
 * only exists once every field has been set.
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

import com.mmdt.wallpaper.R;
import com.youth.banner.Banner;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActivityGrantVipBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Banner openVipBanner;

  @NonNull
  public final MinAbleTabLayout tabVip;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 vpVip;

  private ActivityGrantVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull Banner openVipBanner, @NonNull MinAbleTabLayout tabVip, @NonNull View vStatusBar,
      @NonNull ViewPager2 vpVip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.openVipBanner = openVipBanner;
    this.tabVip = tabVip;
    this.vStatusBar = vStatusBar;
    this.vpVip = vpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrantVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrantVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only; attaching
    // happens in the next step through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_grant_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrantVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failed id. For example,
      // if imgClose is found but openVipBanner is not, id ends as R.id.openVipBanner and the later
      // lookups never run.
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.openVipBanner;
      Banner openVipBanner = (Banner) rootView.findViewById(id);
      if (openVipBanner == null) {
        break missingId;
      }

      id = R.id.tabVip;
      MinAbleTabLayout tabVip = (MinAbleTabLayout) rootView.findViewById(id);
      if (tabVip == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.vStatusBar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vpVip;
      ViewPager2 vpVip = (ViewPager2) rootView.findViewById(id);
      if (vpVip == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityGrantVipBinding((ConstraintLayout) rootView, imgClose, openVipBanner,
          tabVip, vStatusBar, vpVip);
    }
    // getResourceName returns the full package:type/entry name for the failed id, and that name is
    // appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
