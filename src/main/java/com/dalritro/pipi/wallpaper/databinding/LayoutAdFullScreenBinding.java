/*
 * Wraps the full-screen ad layout: a FrameLayout root holding the flAdRoot container and the
 * llLaunchAd LinearLayout. Inflation goes through inflate, which always hands the inflated view to
 * bind. bind resolves both ids with the imported com.mmdt.wallpaper.R and either returns a
 * complete binding or throws an exception naming the absent id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * 开屏广告的根布局
   */
  @NonNull
  public final FrameLayout adRoot;

  @NonNull
  public final LinearLayout launchAd;

  private LayoutAdFullScreenBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout adRoot,
      @NonNull LinearLayout launchAd) {
    this.rootLayout = rootLayout;
    this.adRoot = adRoot;
    this.launchAd = launchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The layout root is returned and attached
    // below only on request, and parent must then be non-null.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both ids are absent the exception names
      // flAdRoot.
      id = R.id.flAdRoot;
      FrameLayout adRoot = rootView.findViewById(id);
      if (adRoot == null) {
        break missingId;
      }

      id = R.id.llLaunchAd;
      LinearLayout launchAd = rootView.findViewById(id);
      if (launchAd == null) {
        break missingId;
      }

      return new LayoutAdFullScreenBinding((FrameLayout) rootView, adRoot, launchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
