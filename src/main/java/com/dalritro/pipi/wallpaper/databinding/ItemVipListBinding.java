/*
 * Binds the VIP list item layout. bind looks up the root container and three text views by id in a
 * fixed order inside a labeled block. It either builds the binding or falls through to a
 * NullPointerException naming the first id not found. The ids come from three different generated
 * R classes, so each id value must match one used in the inflated layout. inflate feeds its result
 * to bind, so both entry points get the same checks.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import unnamed.StringDecoder;

/**
 * VIP列表商品view
 */
public final class ItemVipListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id like the other fields. findViewById also checks the view it is called on, so
     * this can be the same object as rootView when the outer view carries that id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    private ItemVipListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipListBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup being attempted, so after a break it names the missing
        // view in the exception message.
        int id;
        missingId:
        {
            id = R.id.root;
            ConstraintLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = com.dalritro.pipi.wallpaper.R.id.tv1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvVipListItemPrice;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvVipListItemTime;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout, or it throws ClassCastException.
            return new ItemVipListBinding((ConstraintLayout)rootView, root, titleText, priceText, timeText);
        }
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so bind receives the layout root itself. When
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_vip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
