/*
 * Binds the ssdk_native_ad_style_14 layout to the slots BaseFeedRender asks for, looking up each
 * view in mAdContainer when its getter runs. It fills a title from news_title, an image container
 * from news_single_img for an AdvancedBannerRender, and a close button from close_btn. The click
 * target is news_info, a view that no text getter here returns. The tag, description, button and
 * banner-image slots return null.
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

public class NativeAdStyle14 extends BaseFeedRender {
    /**
     * No extra setup is done; the getters find their views on demand.
     */
    public NativeAdStyle14(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getAdContainerLayout() {

        long startTime = System.currentTimeMillis();

        int resource = R.layout.ssdk_native_ad_style_14;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }

        return resource;
    }

    @Override
    public void initBannerRender() {

        long startTime = System.currentTimeMillis();

        // The render draws into the container returned by getBannerContainer, using the
        // single-argument constructor.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
    }

    @Override
    public ImageView getAdTagIV() {

        long startTime = System.currentTimeMillis();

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

        // news_title is the only text slot this style fills; the description and button getters
        // return null.
        TextView resource = mAdContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getDesTV() {

        long startTime = System.currentTimeMillis();

        // The description slot is always empty for this layout.
        TextView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getBtnTV() {

        long startTime = System.currentTimeMillis();

        // No button view is supplied, so clicks rely on getClickView alone.
        TextView resource = null;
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

        // news_info is the click target. No text slot here returns it, so this class fills no text
        // into it. The @NonNull return depends on the id existing in the layout.
        View resource = mAdContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // This lookup is repeated on every call. The cast needs news_single_img to be a ViewGroup,
        // because the banner render draws into it.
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

        // Unlike NativeAdStyle12 and NativeAdStyle13, this layout has a close button, looked up by
        // close_btn.
        View resource = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

}
