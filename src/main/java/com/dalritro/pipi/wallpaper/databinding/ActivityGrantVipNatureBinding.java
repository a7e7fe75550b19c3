/*
 * Binds the activity_grant_vip_nature layout to a close image, a MinAbleTabLayout, a status bar
 * view and a ViewPager2 under a ConstraintLayout root. Both inflate overloads delegate to bind,
 * which looks up those four views in that order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActivityGrantVipNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MinAbleTabLayout tabVip;

  /**
   * Typed as plain View, so any view class declared with this id passes the lookup.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 vpVip;

  private ActivityGrantVipNatureBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgClose, @NonNull MinAbleTabLayout tabVip, @NonNull View vStatusBar,
      @NonNull ViewPager2 vpVip) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.tabVip = tabVip;
    this.vStatusBar = vStatusBar;
    this.vpVip = vpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGrantVipNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrantVipNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_grant_vip_nature, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrantVipNatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tabVip;
      // If the layout declares a different class under this id, the assignment throws a
      // ClassCastException.
      MinAbleTabLayout tabVip = rootView.findViewById(id);
      if (tabVip == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpVip;
      ViewPager2 vpVip = rootView.findViewById(id);
      if (vpVip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityGrantVipNatureBinding((ConstraintLayout) rootView, imgClose, tabVip,
          vStatusBar, vpVip);
    }
    // Getting here means a break fired, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
