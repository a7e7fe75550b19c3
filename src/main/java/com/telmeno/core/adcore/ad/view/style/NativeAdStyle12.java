/*
 * Binds the ssdk_native_ad_style_12 layout to the slots BaseFeedRender asks for, looking up each
 * view in mAdContainer when its getter is called. The title slot uses news_info and the
 * description slot uses news_title. The button tv_btn doubles as the click target, and the
 * news_single_img container goes to an AdvancedBannerRender built with an extra true argument. The
 * tag, banner-image and close-button slots return null. The icon slot is not overridden here, so
 * it keeps BaseFeedRender's behavior.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle12 extends BaseFeedRender {
    /**
     * No style-specific setup is done; every view is found later by the getters.
     */
    public NativeAdStyle12(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);

    }

    @Override
    public int getAdContainerLayout() {

        long startTime = System.currentTimeMillis();

        int resource = R.layout.ssdk_native_ad_style_12;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }

        return resource;
    }

    @Override
    public void initBannerRender() {

        long startTime = System.currentTimeMillis();

        // Unlike NativeAdStyle13 and NativeAdStyle14, this render is built with a second argument,
        // true. What that changes lies inside AdvancedBannerRender.
        setBannerRender(new AdvancedBannerRender(getBannerContainer(), true));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
    }

    @Override
    public ImageView getAdTagIV() {

        long startTime = System.currentTimeMillis();

        // This layout has no ad-tag view, so the tag slot is always empty.
        ImageView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getAdTitleTV() {

        long startTime = System.currentTimeMillis();

        // The ids are used crosswise: the title slot reads news_info, while getDesTV maps the
        // description to news_title.
        TextView resource = mAdContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getDesTV() {

        long startTime = System.currentTimeMillis();

        TextView resource = mAdContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getBtnTV() {

        long startTime = System.currentTimeMillis();

        TextView resource = mAdContainer.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @NonNull
    @Override
    public View getClickView() {

        long startTime = System.currentTimeMillis();

        // This delegates to getBtnTV, so the click area is always the tv_btn view. Changing
        // getBtnTV moves the click area with it.
        View resource = getBtnTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // This container is what initBannerRender passes to the render, and it must be a ViewGroup
        // for the cast to hold.
        ViewGroup resource = (ViewGroup) mAdContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ImageView getBannerIV() {

        long startTime = System.currentTimeMillis();

        ImageView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public View getCloseBtn() {

        long startTime = System.currentTimeMillis();

        // This layout has no close button, so the close slot is always null.
        View resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }
}
