/*
 * Binds the layout_magic_preview_guide layout, a ConstraintLayout root with one Lottie animation
 * view, to typed fields. inflate builds the view tree and passes it to bind, which finds the
 * animation by id or throws with that id's resource name.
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

public final class LayoutMagicPreviewGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fingersAnimation;

  private LayoutMagicPreviewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fingersAnimation) {
    this.rootView = rootView;
    this.fingersAnimation = fingersAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicPreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicPreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and then adds the root itself; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_magic_preview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicPreviewGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      // The fingersAnimation field is looked up under the labelFingers id.
      id = R.id.labelFingers;
      LottieAnimationView fingersAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (fingersAnimation == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutMagicPreviewGuideBinding((ConstraintLayout) rootView, fingersAnimation);
    }
    // Reached only through the break, so id is R.id.labelFingers here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
