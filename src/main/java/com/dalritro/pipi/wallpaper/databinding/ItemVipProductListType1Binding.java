/*
 * Binds the first VIP product list item layout. bind resolves seven child views by id, one after
 * another, and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Otherwise all seven, plus the root cast to ConstraintLayout, go into the
 * private constructor. The lookup order differs from the constructor's parameter order, so fields
 * must be matched to ids by name, not by position. inflate creates the view tree and delegates to
 * bind.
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

/**
 * VIP商品列表布局1
 */
public final class ItemVipProductListType1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView docText;

    @NonNull
    public final TextView realPriceText;

    @NonNull
    public final TextView hintText;

    /**
     * Typed as a plain View, so any widget class carrying the vRoot id is accepted with no
     * narrowing cast.
     */
    @NonNull
    public final View backgroundView;

    private ItemVipProductListType1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView timeText, @NonNull TextView docText, @NonNull TextView realPriceText, @NonNull TextView hintText, @NonNull View backgroundView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.docText = docText;
        this.realPriceText = realPriceText;
        this.hintText = hintText;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipProductListType1Binding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup breaks out of missingId it still
        // holds the failed id. For example, if tvRealPrice is absent, the first two lookups pass,
        // id is left at the third, and getResourceName(id) yields that entry's full name for the
        // message.
        int id;
        missingId:
        {
            id = com.dalritro.pipi.wallpaper.R.id.tv1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvDoc;
            TextView docText = rootView.findViewById(id);
            if (docText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvRealPrice;
            TextView realPriceText = rootView.findViewById(id);
            if (realPriceText == null) {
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

            id = com.mmdt.wallpaper.R.id.tvVipProductHint;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.vRoot;
            View backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }

            return new ItemVipProductListType1Binding((ConstraintLayout) rootView, titleText, priceText, timeText, docText, realPriceText, hintText, backgroundView);
        }
        // The decoded prefix is joined with the resource name of the missing id. getResourceName
        // throws Resources.NotFoundException instead if the id has no resource in rootView's
        // resources.
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipProductListType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the item's own root, which bind then casts.
     * Attaching happens afterward and needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemVipProductListType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_product_list_type1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
