/*
 * Binds the layout_progress_bar2 layout, a ConstraintLayout root with one Lottie animation view,
 * to typed fields. inflate builds the tree and calls bind, which finds the animation by id or
 * throws with the missing id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutProgressBar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child, found under R.id.label anywhere below the root.
   */
  @NonNull
  public final LottieAnimationView label;

  private LayoutProgressBar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent layout params without attaching; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBar2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.label;
      LottieAnimationView label = (LottieAnimationView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutProgressBar2Binding((ConstraintLayout) rootView, label);
    }
    // Only reached when the label lookup returned null, so id is R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
