/*
 * Describes one interaction-ad layout by naming its layout resource in getAdContainerLayout and
 * returning child views of mAdContainer by id. There is no separate banner image, and the click
 * view is the same button view that getBtnTV returns.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class InteractionStyle3 extends BaseInteractionRender {
    public InteractionStyle3(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.banner_container);
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.little_icon);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.des);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.btn);
    }

    /**
     * Returning null tells callers that this layout has no banner image view, so any caller of
     * getBannerIV has to allow for null.
     */
    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_3;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    /**
     * Looked up with the same id as getBtnTV, so the button text view also serves as the click
     * area; it is non-null only if the inflated layout contains that id.
     */
    @Override
    @NonNull
    public View getClickView() {
        return mAdContainer.findViewById(R.id.btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

}
