/*
 * Binds the layout_landing_home_tab layout: a ConstraintLayout root with two images, two text
 * views, a RecyclerView and an included no-network layout. bind finds the children by id in order
 * and stops at the first missing one. Otherwise it wraps the included view in its own
 * NoNetLayoutBinding, so that sub-layout's views are reached through the noNetLayout field.
 * contentLayout is the root itself, not a separate child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutLandingHomeTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView labelText;

    /**
     * Holds the same object as rootView and getRoot; bind fills it from the root with no id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView magicRecyclerView;

    @NonNull
    public final ImageView moreImage;

    /**
     * A nested binding for the included layout, whose root is the view found under the noNetLayout
     * id.
     */
    @NonNull
    public final NoNetLayoutBinding noNetLayout;

    private LayoutLandingHomeTabBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView backgroundImage, @NonNull TextView explainText,
        @NonNull TextView labelText, @NonNull ConstraintLayout contentLayout,
        @NonNull RecyclerView magicRecyclerView, @NonNull ImageView moreImage,
        @NonNull NoNetLayoutBinding noNetLayout) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.explainText = explainText;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.magicRecyclerView = magicRecyclerView;
        this.moreImage = moreImage;
        this.noNetLayout = noNetLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLandingHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLandingHomeTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; attaching, if asked for,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_landing_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLandingHomeTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bgLandingHome;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.explainLandingHome;
            TextView explainText = rootView.findViewById(id);
            if (explainText == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot reach the missing-id path; a root
            // that is not a ConstraintLayout fails here with a ClassCastException before the last
            // three lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = com.mmdt.wallpaper.R.id.magicLandingRecyclerView;
            RecyclerView magicRecyclerView = rootView.findViewById(id);
            if (magicRecyclerView == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.moreLandingHome;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.noNetLayout;
            // Found as a plain View because only its presence is checked here; the child binding
            // below receives it.
            View noNetLayout = rootView.findViewById(id);
            if (noNetLayout == null) {
                break missingId;
            }
            // Built only after the included view has been found, so the nested binding is never
            // created for a missing view.
            NoNetLayoutBinding binding_noNetLayout = NoNetLayoutBinding.bind(noNetLayout);

            return new LayoutLandingHomeTabBinding((ConstraintLayout) rootView, backgroundImage,
                explainText, labelText, contentLayout, magicRecyclerView, moreImage,
                binding_noNetLayout);
        }
        // id holds the last value assigned before the break, which names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
