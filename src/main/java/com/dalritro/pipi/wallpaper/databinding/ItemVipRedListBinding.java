/*
 * Binds the red VIP list item. bind finds an image and four text views under a ConstraintLayout
 * root, checking each id in turn. It either returns the filled binding or throws a
 * NullPointerException whose message ends with the resource name of the first missing id. inflate
 * builds the view tree from item_vip_red_list and hands it to bind, so both entry points get
 * identical checks.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * VIP red列表item
 */
public final class ItemVipRedListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    private ItemVipRedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView ruleText, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.ruleText = ruleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipRedListBinding bind(@NonNull View rootView) {
        // Lookups run in the order img1, tv1, tv2, tvPrice, tvRule. A layout missing both tv2 and
        // tvRule reports only tv2, because the block exits on the first null.
        int id;
        missingId:
        {
            id = R.id.img1;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tv2;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvPrice;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvRule;
            TextView ruleText = rootView.findViewById(id);
            if (ruleText == null) {
                break missingId;
            }

            // The constructor takes ruleText before titleText and priceText, unlike the lookup
            // order, so arguments here are matched by name rather than position.
            return new ItemVipRedListBinding((ConstraintLayout) rootView, iconImage, ruleText, titleText, priceText, subtitleText);
        }
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipRedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater.inflate so the returned view is the layout root itself, which
     * bind needs for its ConstraintLayout cast. Attaching is done separately and requires a
     * non-null parent.
     */
    @NonNull
    public static ItemVipRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_red_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
