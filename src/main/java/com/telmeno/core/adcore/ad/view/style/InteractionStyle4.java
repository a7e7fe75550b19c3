/*
 * Describes an interaction-ad layout whose getters return child views of mAdContainer by id, plus
 * a banner image view. setNativeDate first lets the base class fill the shared views. It then
 * draws the ad data into the banner image through DefaultBannerRender. The click view is the same
 * button view that getBtnTV returns.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.banner_render.DefaultBannerRender;

public class InteractionStyle4 extends BaseInteractionRender {
    public InteractionStyle4(Context context, ViewGroup parent) {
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
     * Unlike the layouts that return null here, this one has a banner image view; the lookup still
     * yields null if the inflated layout lacks that id.
     */
    @Override
    public ImageView getBannerIV() {
        return mAdContainer.findViewById(R.id.banner_2);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_4;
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

    @Override
    public int getImageStyle() {
        return 1;
    }

    /**
     * Overrides setNativeDate so the base class handles the shared views first, and only then is
     * the banner image filled from the same ad data.
     */
    @Override
    public void setNativeDate(NativeAd<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        ImageView bannerIV = getBannerIV();
        // Guards against a missing view, since getBannerIV is a plain findViewById and can return
        // null.
        if (bannerIV != null) {
            // A new renderer is built on every call and discarded after rendering, so no renderer
            // state carries over between ads.
            new DefaultBannerRender(bannerIV).render(nativeAdData);
        }

    }


    /**
     * Shares the id used by getBtnTV, so tapping the button text view is the click action.
     */
    @Override
    @NonNull
    public View getClickView() {
        return mAdContainer.findViewById(R.id.btn);
    }
}
