/*
 * Collects five child views of the activity_launcher layout, whose root here is a FrameLayout,
 * into one binding object. inflate creates the tree and calls bind, which looks up each id in turn
 * and stops at the first that is missing. A missing id becomes a NullPointerException that names
 * the resource. Two of the fields, launchAnim and progress, are both LottieAnimationView and are
 * told apart only by their ids.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mmdt.wallpaper.R;
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar;

import unnamed.StringDecoder;

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * The root given to bind, cast to FrameLayout; getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLaunch4Ad;

  @NonNull
  public final LottieAnimationView launchAnim;

  @NonNull
  public final LinearLayout llLaunchAd;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final LaunchProgressBar progressLaunch;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLaunch4Ad, @NonNull LottieAnimationView launchAnim,
      @NonNull LinearLayout llLaunchAd, @NonNull LottieAnimationView progress,
      @NonNull LaunchProgressBar progressLaunch) {
    this.rootView = rootView;
    this.flLaunch4Ad = flLaunch4Ad;
    this.launchAnim = launchAnim;
    this.llLaunchAd = llLaunchAd;
    this.progress = progress;
    this.progressLaunch = progressLaunch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id changes before every lookup, so a break leaves it holding the id that returned null;
      // for example, a missing llLaunchAd stops the search before progress and progressLaunch are
      // checked.
      id = R.id.flLaunch4Ad;
      FrameLayout flLaunch4Ad = (FrameLayout) rootView.findViewById(id);
      if (flLaunch4Ad == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.launchAnim;
      LottieAnimationView launchAnim = (LottieAnimationView) rootView.findViewById(id);
      if (launchAnim == null) {
        break missingId;
      }

      id = R.id.llLaunchAd;
      LinearLayout llLaunchAd = (LinearLayout) rootView.findViewById(id);
      if (llLaunchAd == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.progress;
      // Both Lottie fields are found by distinct ids, so swapping the ids in the layout would swap
      // which animation each field points to.
      LottieAnimationView progress = (LottieAnimationView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLaunch;
      LaunchProgressBar progressLaunch = (LaunchProgressBar) rootView.findViewById(id);
      if (progressLaunch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException unless
      // the layout root is a FrameLayout.
      return new ActivityLauncherBinding((FrameLayout) rootView, flLaunch4Ad, launchAnim, llLaunchAd,
          progress, progressLaunch);
    }
    // The missing view's full resource name is appended to the decoded message prefix to form the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
