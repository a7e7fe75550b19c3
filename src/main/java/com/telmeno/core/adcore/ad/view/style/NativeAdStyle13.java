/*
 * Binds the ssdk_native_ad_style_13 layout to BaseFeedRender's slots by looking up views in
 * mAdContainer on each getter call. Only a title, news_title, and an image container,
 * news_single_img, are supplied. The container goes to an AdvancedBannerRender and also serves as
 * the click view. The tag, description, button, banner-image and close slots return null, so this
 * style shows a title over an image with no button.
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

public class NativeAdStyle13 extends BaseFeedRender {
    /**
     * Nothing beyond the base constructor is needed, since every view is found lazily by the
     * getters.
     */
    public NativeAdStyle13(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getAdContainerLayout() {

        long startTime = System.currentTimeMillis();

        int resource = R.layout.ssdk_native_ad_style_13;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }

        return resource;
    }

    @Override
    public void initBannerRender() {

        long startTime = System.currentTimeMillis();

        // The image container from getBannerContainer is wrapped in a render built with the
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

        // news_title is the only text view this style fills.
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

        // No description view exists in this layout, so the slot is always null.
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

        // No button exists either, which is why getClickView falls back to the image container.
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

        // This delegates to getBannerContainer, so the whole image area is the click target.
        // Because it is the same view the banner render draws into, a tap anywhere on the image
        // counts as a click.
        View resource = getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // The cast requires news_single_img to be a ViewGroup, because both the render and the
        // click handling use it.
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

        // This layout has no close control, so the slot is always null.
        View resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299770l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }
}
