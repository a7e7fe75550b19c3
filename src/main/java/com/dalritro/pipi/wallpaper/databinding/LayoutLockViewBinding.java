/*
 * Binds the layout_lock_view layout: a ConstraintLayout root with a Lottie animation, a background
 * image and one text view. bind looks them up in that order and throws on the first one missing,
 * so all three fields are non-null on every instance.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutLockViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the finger id and typed as LottieAnimationView, so a view of another class under
     * that id fails in bind with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView fingerAnimation;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView textView;

    private LayoutLockViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull LottieAnimationView fingerAnimation, @NonNull ImageView backgroundImage,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.fingerAnimation = fingerAnimation;
        this.backgroundImage = backgroundImage;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLockViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLockViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToRoot is false; attaching is
        // done by hand next and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_lock_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLockViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id names the first missing view;
        // if both imgBg and tv1 are absent, only imgBg is reported.
        missingId: {
            id = R.id.finger;
            LottieAnimationView fingerAnimation = rootView.findViewById(id);
            if (fingerAnimation == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgBg;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tv1;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed.
            return new LayoutLockViewBinding((ConstraintLayout) rootView, fingerAnimation,
                backgroundImage, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
