/*
 * Feed ad style built on layout ssdk_native_ad_style_2, mapping the button, close button, title,
 * tag and advanced banner container to ids in that layout. Description, icon and banner ImageView
 * are absent, so base binding skips those steps. The constructor always throws after the base
 * setup has run, so a new instance can never be obtained.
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

import unnamed.StringDecoder;

public class DemoNativeAdStyle extends BaseFeedRender {

    /**
     * The base constructor has already inflated the layout and run initBannerRender when this
     * throw happens.
     */
    public DemoNativeAdStyle(Context context,  ViewGroup adContainerParent) {
        super(context, adContainerParent);
        throw new IllegalStateException(StringDecoder.decode("aVRbWX5VRFxHVmxVZUJJWFUV1LyH17mm1Iqr0L6xxbG12Yy41I28266M0a2E0r6Q1Y6S1qKe"));
    }


    @Override
    public TextView getBtnTV() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.default_btn);
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return textView;
    }

    /**
     * The click view is the button itself, which is why getClickViews lists the button twice for
     * this style.
     */
    @Override
    @NonNull
    public View getClickView() {
        long start = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return btnTV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) mAdContainer.findViewById(R.id.advanced_view_container);
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return viewGroup;
    }

    @Override
    public  ImageView getAdTagIV() {
        long start = System.currentTimeMillis();
        ImageView imageView = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return imageView;
    }
    @Override
    public  TextView getAdTitleTV() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return textView;
    }

    @Override
    public void initBannerRender() {
        long start = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public int getAdContainerLayout() {
        long start = System.currentTimeMillis();
        int ssdk_native_ad_style_2 = R.layout.ssdk_native_ad_style_2;
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return ssdk_native_ad_style_2;
    }

    @Override
    public View getCloseBtn() {
        long start = System.currentTimeMillis();
        View viewById = mAdContainer.findViewById(R.id.close_btn);
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return viewById;
    }

    /**
     * No description view, so setNativeDate writes no description.
     */
    @Override
    public TextView getDesTV() {
        long start = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return null;
    }

    /**
     * No icon view, so icon loading in setNativeDate is skipped.
     */
    @Override
    public ImageView getIconIV() {
        long start = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return null;
    }
    
    /**
     * Only the base initBannerRender reads this, and that method is overridden here.
     */
    @Override
    public ImageView getBannerIV() {
        long start = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299762L) {
            System.out.println(dur + "ms)");
        }
        return null;
    }
}
