/*
 * Binds the ssdk_native_ad_style_11 layout to BaseFeedRender's view slots, looking up each view in
 * mAdContainer when its getter runs. The constructor resolves the AdMarqueeView once and
 * configures it from adStyleType. setDisplayMarquee toggles that same stored view after the base
 * class has seen the flag. The fl_ad_img container is given to an AdvancedBannerRender in
 * initBannerRender. The icon, title and banner-image slots return null, the text goes to
 * tv_ad_title via the description slot, and tv_ad_btn serves as both button and click view.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.AdMarqueeView;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.utils.common.ViewUtils;

public class NativeAdStyle11 extends BaseFeedRender {

    /**
     * Set once from the inflated layout and used again by setDisplayMarquee. A layout without
     * adMarqueeView leaves it null, which turns off every marquee step.
     */
    private final View mAdMarqueeView;
    public NativeAdStyle11(Context context, ViewGroup bannerContainer, int adStyleType) {
        super(context, bannerContainer);
        // mAdContainer is inherited from the base class and is read only after super(...) has
        // returned. The result is cast to AdMarqueeView, so the id has to name a view of that
        // type.
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        if (mAdMarqueeView != null) {
            ((AdMarqueeView) mAdMarqueeView).setAdMarqueeViewStyle(adStyleType);
            // For style 2 one opaque ARGB color is given twice. Style 3 supplies three start
            // colors and three end colors, with the two arrays of equal length. Any other value
            // only sets the style, so for example style 1 keeps AdMarqueeView's own colors.
            if (adStyleType == 2) {
                ((AdMarqueeView) mAdMarqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
            } else if (adStyleType == 3) {
                int[] startColors = new int[]{0xffff639f, 0xfff74dff, 0xff9471fd};
                int[] endColors = new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f};
                ((AdMarqueeView) mAdMarqueeView).setMultiColors(startColors, endColors);
            }
        }
    }

    @Override
    public int getAdContainerLayout() {

        long startTime = System.currentTimeMillis();

        // The getters and the constructor look up adMarqueeView, iv_tag, tv_ad_title, tv_ad_btn,
        // fl_ad_img and close_btn here. An absent id gives null from findViewById.
        int resource = R.layout.ssdk_native_ad_style_11;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }

        return resource;
    }

    @Override
    public void initBannerRender() {

        long startTime = System.currentTimeMillis();

        // The container is looked up anew at this point, and the render works on that ViewGroup.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
    }

    @Override
    public ImageView getIconIV() {

        long startTime = System.currentTimeMillis();

        // No icon view exists in this style, so null is always returned.
        ImageView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ImageView getAdTagIV() {

        long startTime = System.currentTimeMillis();

        ImageView resource = mAdContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getAdTitleTV() {

        long startTime = System.currentTimeMillis();

        // Null here; the visible text comes from the description getter.
        TextView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getDesTV() {

        long startTime = System.currentTimeMillis();

        // The description slot is served by the tv_ad_title view, so description text shows in
        // that view.
        TextView resource = mAdContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public TextView getBtnTV() {

        long startTime = System.currentTimeMillis();

        TextView resource = mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @NonNull
    @Override
    public View getClickView() {

        long startTime = System.currentTimeMillis();

        // This returns the button view itself, making the button the only reported click area. The
        // @NonNull contract depends on tv_ad_btn being in the layout.
        View resource = mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // AdvancedBannerRender draws into this ViewGroup. The cast requires fl_ad_img to be a
        // ViewGroup in the layout.
        ViewGroup resource = (ViewGroup) mAdContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public ImageView getBannerIV() {

        long startTime = System.currentTimeMillis();

        ImageView resource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public View getCloseBtn() {

        long startTime = System.currentTimeMillis();

        View resource = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
        return resource;
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {

        long startTime = System.currentTimeMillis();

        super.setDisplayMarquee(displayMarquee);
        // The marquee is shown or hidden as displayMarquee says.
        if (displayMarquee) {
            ViewUtils.show(mAdMarqueeView);
        } else if (mAdMarqueeView != null) {
            // GONE removes the marquee from layout space. When no marquee was found, the null
            // check skips hiding.
            mAdMarqueeView.setVisibility(View.GONE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
    }
}
