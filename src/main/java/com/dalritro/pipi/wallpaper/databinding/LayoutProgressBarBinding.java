/*
 * Binds a progress layout whose ConstraintLayout root holds a Lottie animation view and a text
 * view. The inflate methods load the layout and end in bind, which checks both children and throws
 * naming the first one absent. The root is exposed twice, as getRoot and as containerLayout.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Lottie animation view, looked up by the id pb.
   */
  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final TextView tvProgress;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull LottieAnimationView pb,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // containerLayout is the root itself, cast before any lookup, so a root of another type fails
    // here before any id check; containerLayout and getRoot return the same object.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.pb;
      // A null here breaks out with id still set to pb.
      LottieAnimationView pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // This id comes from the other package's R class, so the lookup relies on that id value
      // being in this tree.
      id = com.mmdt.wallpaper.R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(com.mmdt.wallpaper.R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      // Both lookups succeeded; the same root object fills both rootView and containerLayout.
      return new LayoutProgressBarBinding((ConstraintLayout) rootView, containerLayout, pb,
          tvProgress);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
