/*
 * Binds a VIP list item with six children: a container layout and five text views for discount
 * text, earlier price, tag, price and time. The inflate overloads inflate the resource and
 * delegate to bind. bind resolves the children in that order and builds the binding only when all
 * six are found. Otherwise it throws a NullPointerException that names the first missing id. The
 * public final fields let callers fill in the texts, but they cannot replace the bound views.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemVipListNatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound from the child whose id is named root, found under the root view; it is a separate
     * object from rootView, and the constructor receives it in this slot.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView discountDesc;
    @NonNull
    public final TextView prePrice;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView time;

    private ItemVipListNatureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                     @NonNull TextView discountDesc, @NonNull TextView prePrice, @NonNull TextView tag,
                                     @NonNull TextView price, @NonNull TextView time) {
        this.rootView = rootView;
        this.container = container;
        this.discountDesc = discountDesc;
        this.prePrice = prePrice;
        this.tag = tag;
        this.price = price;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipListNatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the item is inflated detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipListNatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is never asked to attach, so root is the item view. addView handles
        // attaching when the caller asks for it.
        View root = inflater.inflate(R.layout.item_vip_list_nature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipListNatureBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it holding the id that was not
        // found, and later lookups are skipped.
        missingId:
        {
            // This id comes from a different package's R class than the other five lookups, so the
            // layout must use the id defined there.
            id = com.kwad.sdk.R.id.root;
            ConstraintLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvDiscountDes;
            TextView discountDesc = rootView.findViewById(com.mmdt.wallpaper.R.id.tvDiscountDes);
            if (discountDesc == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvPre1;
            TextView prePrice = rootView.findViewById(com.mmdt.wallpaper.R.id.tvPre1);
            if (prePrice == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvTag;
            TextView tag = rootView.findViewById(com.mmdt.wallpaper.R.id.tvTag);
            if (tag == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvVipListItemPrice;
            TextView price = rootView.findViewById(com.mmdt.wallpaper.R.id.tvVipListItemPrice);
            if (price == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvVipListItemTime;
            TextView time = rootView.findViewById(com.mmdt.wallpaper.R.id.tvVipListItemTime);
            if (time == null) {
                break missingId;
            }

            // The local found by the id named root is passed as container, and rootView itself,
            // cast to ConstraintLayout, becomes the binding's root.
            return new ItemVipListNatureBinding((ConstraintLayout) rootView, root, discountDesc, prePrice, tag, price,
                    time);
        }
        // Worked case: if the first three lookups succeed and the tag view is missing, id holds
        // the tag's id, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
