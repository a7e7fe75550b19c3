/*
 * Interaction ad style without a banner image. getBannerIV returns null, and initBannerRender does
 * not call super, so whatever the base class does there is skipped. The layout also carries a
 * second title, description and small icon that setNativeDate fills after delegating to super. The
 * click target is the whole bottom container rather than only the button text.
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
import com.telmeno.core.base.net.imageLoader.ImageOptionUtils;

import unnamed.ImageLoader;

public class InteractionStyleNoBanner extends BaseInteractionRender {

    public InteractionStyleNoBanner(Context ctx, ViewGroup adContainer) {
        super(ctx, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_6;
    }

    @Override
    public ImageView getAdTagIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The banner container is an empty frame, since no banner is rendered into it.
        return mAdContainer.findViewById(R.id.fl_empty_ad_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_view);
    }

    @NonNull
    @Override
    public View getClickView() {
        // A container rather than tv_view, so a tap anywhere inside it counts as a click.
        return mAdContainer.findViewById(R.id.bottom_container);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.iv_close);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.sceneAdSdk_count_down_close);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.icon);
    }

    @Override
    public void setNativeDate(NativeAd<?> ad) {
        long startTime =System.currentTimeMillis();
        super.setNativeDate(ad);
        // The null check guards only the extra views, because super has already been called with
        // ad.
        if (ad != null) {
            ImageView ivAd = mAdContainer.findViewById(R.id.iv_app_icon_small);
            // Loads the icon URL into the small icon view through the shared ImageLoader instance
            // with default options.
            ImageLoader.getInstance().displayImage(ad.getIconUrl(), ivAd, ImageOptionUtils.getDefaultOption());

            // title_2 and sub_title_2 must exist in the layout, since their setText calls have no
            // null guard.
            TextView title2 = mAdContainer.findViewById(R.id.title_2);
            title2.setText(ad.getTitle());
            TextView desc2 = mAdContainer.findViewById(R.id.sub_title_2);
            desc2.setText(ad.getDescription());
        }
        if(System.currentTimeMillis() - startTime  > 1660746299768L)
            System.out.println(  (System.currentTimeMillis() - startTime) + "ms)");
    }

    @Override
    public void initBannerRender() {
        long startTime =System.currentTimeMillis();
        // Only measures the elapsed time; no banner render is created here.
        if(System.currentTimeMillis() - startTime  > 1660746299768L)
            System.out.println(  (System.currentTimeMillis() - startTime) + "ms)");
    }
}
