/*
 * Gives typed access to a list item holding a preview image and a type label. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each child by id, in a fixed order, and either returns a new instance or throws at the first
 * child it cannot find. The instance only keeps the references. Callers read previewImage and
 * typeLabel directly and place getRoot() into their container.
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

public final class ItemLandingAdapterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView typeLabel;

    private ItemLandingAdapterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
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
    public static ItemLandingAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the inflater has no container from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLandingAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passes false to the inflater and attaches by hand afterwards, so root is the item view
        // itself and not the parent; the parent, when given, still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_landing_adapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLandingAdapterListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id just
        // tried, so the code after the block can name the exact view that was missing.
        missingId:
        {
            id = com.mmdt.wallpaper.R.id.landingPreviewImage;
            ImageView previewImage = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewImage);
            if (previewImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingTypeLabel;
            ImageView typeLabel = rootView.findViewById(com.mmdt.wallpaper.R.id.landingTypeLabel);
            if (typeLabel == null) {
                break missingId;
            }

            return new ItemLandingAdapterListBinding((ConstraintLayout) rootView, previewImage, typeLabel);
        }
        // Reached only through a break; the id becomes its full resource name, which is added
        // after the decoded prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
