/*
 * Binds a magic list item, exposing its preview image and type label as final fields. The inflate
 * overloads create the view tree and pass its root to bind. bind finds both children in order and
 * either builds the binding or throws at the first id it cannot find. Nothing is cached beyond the
 * three view references.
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

public final class ItemMagicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView typeLabel;

    private ItemMagicListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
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
    public static ItemMagicListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is created detached and without container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false is passed so that the inflater returns the row itself. The optional attach happens
        // in the addView call below.
        View root = inflater.inflate(R.layout.item_magic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a break the id of the missing view is what
        // remains for the error message.
        missingId:
        {
            id = com.mmdt.wallpaper.R.id.magicPreviewImage;
            ImageView previewImage = rootView.findViewById(com.mmdt.wallpaper.R.id.magicPreviewImage);
            if (previewImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.magictypeLabel;
            ImageView typeLabel = rootView.findViewById(com.mmdt.wallpaper.R.id.magictypeLabel);
            if (typeLabel == null) {
                break missingId;
            }

            return new ItemMagicListBinding((ConstraintLayout) rootView, previewImage, typeLabel);
        }
        // Only reachable through a break. The message is the decoded prefix followed by the
        // resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
