/*
 * Binds the layout_landing_preview_guide layout, a ConstraintLayout root holding one Lottie
 * animation view; bind finds it by id or throws with that id's resource name.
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

public final class LayoutLandingPreviewGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LottieAnimationView, so the layout must declare that class under labelFingers; a view of
     * another class fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView fingersView;

    private LayoutLandingPreviewGuideBinding(@NonNull ConstraintLayout rootView,
        @NonNull LottieAnimationView fingersView) {
        this.rootView = rootView;
        this.fingersView = fingersView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLandingPreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLandingPreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_landing_preview_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLandingPreviewGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a break always reports labelFingers in the error.
            id = R.id.labelFingers;
            LottieAnimationView fingersView = rootView.findViewById(id);
            if (fingersView == null) {
                break missingId;
            }

            // The root cast runs only after the lookup has passed and throws a ClassCastException
            // if the root is not a ConstraintLayout.
            return new LayoutLandingPreviewGuideBinding((ConstraintLayout) rootView, fingersView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
