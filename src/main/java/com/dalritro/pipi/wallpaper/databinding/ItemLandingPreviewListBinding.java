/*
 * Gives typed access to the landing preview item, which has eight child views: an ad container, a
 * text label, a RecyclerView, a preview image, a loading overlay, a preview frame, a VIP badge and
 * a set-wallpaper button. The inflate overloads build the view tree and delegate to bind. bind
 * resolves each child in declaration order and builds the binding only when all eight are present.
 * Otherwise it throws a NullPointerException that names the first missing id. The fields are final
 * and public, so callers change the views directly but cannot swap which views are bound.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView;

import unnamed.StringDecoder;

public final class ItemLandingPreviewListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout videoAdContainer;
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView elementGroup;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final ImageView vipLabel;
    @NonNull
    public final BoomTextView setWallpaperButton;

    private ItemLandingPreviewListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout videoAdContainer,
                                          @NonNull TextView label, @NonNull RecyclerView elementGroup,
                                          @NonNull ImageView previewImage, @NonNull ConstraintLayout loadingLayout,
                                          @NonNull FrameLayout previewContainer, @NonNull ImageView vipLabel,
                                          @NonNull BoomTextView setWallpaperButton) {
        this.rootView = rootView;
        this.videoAdContainer = videoAdContainer;
        this.label = label;
        this.elementGroup = elementGroup;
        this.previewImage = previewImage;
        this.loadingLayout = loadingLayout;
        this.previewContainer = previewContainer;
        this.vipLabel = vipLabel;
        this.setWallpaperButton = setWallpaperButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLandingPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root keeps no container-based layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLandingPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView below does it,
        // which keeps root as the item view that bind casts.
        View root = inflater.inflate(R.layout.item_landing_preview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLandingPreviewListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order below, and each one overwrites id before it is tried. The
        // first null result therefore leaves id naming that view, and the remaining lookups are
        // skipped.
        missingId:
        {
            id = com.mmdt.wallpaper.R.id.flDetailVideoAd;
            FrameLayout videoAdContainer = rootView.findViewById(com.mmdt.wallpaper.R.id.flDetailVideoAd);
            if (videoAdContainer == null) {
                break missingId;
            }

            // This id comes from the module's own R class, unlike the neighbouring lookups, so it
            // resolves against that class's resource table.
            id = R.id.labelTextView;
            TextView label = rootView.findViewById(R.id.labelTextView);
            if (label == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingPreviewElementGroup;
            RecyclerView elementGroup = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewElementGroup);
            if (elementGroup == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingPreviewImageView;
            ImageView previewImage = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewImageView);
            if (previewImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingPreviewLoading;
            ConstraintLayout loadingLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewLoading);
            if (loadingLayout == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingPreviewView;
            FrameLayout previewContainer = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewView);
            if (previewContainer == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingPreviewVipLabel;
            ImageView vipLabel = rootView.findViewById(com.mmdt.wallpaper.R.id.landingPreviewVipLabel);
            if (vipLabel == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.landingSetWallpaper;
            // The explicit cast fixes the type at the lookup. A view of a different class under
            // this id fails here with ClassCastException rather than later, in caller code.
            BoomTextView setWallpaperButton = (BoomTextView) rootView.findViewById(com.mmdt.wallpaper.R.id.landingSetWallpaper);
            if (setWallpaperButton == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a ConstraintLayout; any
            // other root type throws ClassCastException here.
            return new ItemLandingPreviewListBinding((ConstraintLayout) rootView, videoAdContainer, label, elementGroup,
                    previewImage, loadingLayout, previewContainer, vipLabel, setWallpaperButton);
        }
        // Worked case: if the first six lookups succeed and the VIP badge is missing, id holds the
        // badge id, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
