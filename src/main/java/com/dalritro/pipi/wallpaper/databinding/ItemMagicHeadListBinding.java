/*
 * Binds the header row of the magic list to typed fields for its preview image and type label. The
 * inflate overloads inflate the layout resource and delegate to bind. bind checks both ids in turn
 * and throws a NullPointerException naming the first one that is absent. The class is final and
 * holds only the root and the two child references.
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

public final class ItemMagicHeadListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView typeLabel;

    private ItemMagicHeadListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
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
    public static ItemMagicHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: no parent layout params are applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach, so the returned root is the row itself.
        // Attaching is left to the explicit addView call.
        View root = inflater.inflate(R.layout.item_magic_head_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicHeadListBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips construction, and id keeps the id of the lookup that
        // returned null.
        missingId:
        {
            id = com.mmdt.wallpaper.R.id.magicHeadPreviewImage;
            ImageView previewImage = rootView.findViewById(com.mmdt.wallpaper.R.id.magicHeadPreviewImage);
            if (previewImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.magictypeLabel;
            // This type-label id is shared with the magic list item binding, so both layouts must
            // contain a view with it.
            ImageView typeLabel = rootView.findViewById(com.mmdt.wallpaper.R.id.magictypeLabel);
            if (typeLabel == null) {
                break missingId;
            }

            return new ItemMagicHeadListBinding((ConstraintLayout) rootView, previewImage, typeLabel);
        }
        // For example, if the preview image resolves but the label does not, id still holds the
        // label's id, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
