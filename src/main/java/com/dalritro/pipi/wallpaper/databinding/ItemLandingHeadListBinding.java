/*
 * Binds the head row of the landing list, with a preview image and a type label. The inflate
 * overloads produce the view tree and delegate to bind. bind resolves the children in order and
 * stops at the first missing one, reporting its resource name in a NullPointerException. The
 * resulting object holds no state beyond the root and the two child references.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemLandingHeadListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView typeLabel;

    private ItemLandingHeadListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
                                       @NonNull ImageView typeLabel) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.typeLabel = typeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLandingHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: there is no parent, so the root is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLandingHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is honoured by a separate addView, so the value returned by the inflater
        // is the item root, which bind needs.
        View root = inflater.inflate(R.layout.item_landing_head_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLandingHeadListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; a break leaves it pointing at the view that was not
        // found.
        missingId:
        {
            id = com.mmdt.wallpaper.R.id.landingHeadPreviewImage;
            ImageView previewImage = rootView.findViewById(com.mmdt.wallpaper.R.id.landingHeadPreviewImage);
            if (previewImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingTypeLabel;
            // This is the same type-label id that the adapter-list binding uses, so both layouts
            // must declare it.
            ImageView typeLabel = rootView.findViewById(com.mmdt.wallpaper.R.id.landingTypeLabel);
            if (typeLabel == null) {
                break missingId;
            }

            return new ItemLandingHeadListBinding((ConstraintLayout) rootView, previewImage, typeLabel);
        }
        // Runs only when a lookup has failed; for example, if the preview image is found but the
        // label is not, the message names the label's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
