/*
 * Binds the ssdk_native_ad_style_10 layout to the view slots BaseFeedRender asks for. Each getter
 * looks its view up in mAdContainer when it is called. The constructor finds an AdMarqueeView
 * once, styles and colors it from adStyleType, and keeps it so setDisplayMarquee can later show or
 * hide it. initBannerRender hands the fl_ad_img container to an AdvancedBannerRender, so the image
 * area is drawn by that render rather than by a banner ImageView. The ad text reaches tv_ad_title
 * through the description slot, and tv_ad_btn is both the button and the click target.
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

public class NativeAdStyle10 extends BaseFeedRender {

    /**
     * Resolved once in the constructor and reused by setDisplayMarquee. It is null when the
     * inflated layout has no adMarqueeView, and then all marquee styling is skipped.
     */
    private final View mAdMarqueeView;
    public NativeAdStyle10(Context context, ViewGroup bannerContainer, int adStyleType) {
        super(context, bannerContainer);
        // The lookup reads mAdContainer from the base class, so it has to come after super(...).
        // The view is cast to AdMarqueeView below, so this id must belong to that type.
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        if (mAdMarqueeView != null) {
            ((AdMarqueeView) mAdMarqueeView).setAdMarqueeViewStyle(adStyleType);
            // Style 2 passes the same opaque ARGB color twice. Style 3 passes two arrays of three
            // colors each, start and end. Any other value, for example 1, only sets the style and
            // leaves the marquee colors as AdMarqueeView has them.
            if (adStyleType == 2) {
                ((AdMarqueeView) mAdMarqueeView).setColors(new int[]{0xffff9cb1, 0xffff9cb1});
            } else if (adStyleType == 3) {
                int[] startColors = new int[]{0xff3adcff, 0xfff74dff, 0xff49ff41};
                int[] endColors = new int[]{0xffff5959, 0xfff3ff32, 0xff4bfffc};
                ((AdMarqueeView) mAdMarqueeView).setMultiColors(startColors, endColors);
            }
        }
    }

    @Override
    public int getAdContainerLayout() {

        long startTime = System.currentTimeMillis();

        // The getters look up iv_tag, tv_ad_title, tv_ad_btn, fl_ad_img and close_btn in this
        // layout, and the constructor looks up adMarqueeView. Any id missing from it makes
        // findViewById return null.
        int resource = R.layout.ssdk_native_ad_style_10;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }

        return resource;
    }

    @Override
    public void initBannerRender() {

        long startTime = System.currentTimeMillis();

        // getBannerContainer runs a fresh lookup, so the render is bound to the fl_ad_img view the
        // container holds at this moment.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
    }

    @Override
    public ImageView getIconIV() {

        long startTime = System.currentTimeMillis();

        // This layout has no icon view, so the icon slot is always empty.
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

        // The title slot stays empty; the ad's text is shown through getDesTV instead.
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

        // The description slot maps to the view with id tv_ad_title, so text the base class writes
        // as the description lands in that view.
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

        // This is the same view getBtnTV returns, so the button is the single click area this
        // style reports. The @NonNull return relies on tv_ad_btn being present in the layout.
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

        // Cast to ViewGroup because the AdvancedBannerRender built in initBannerRender draws into
        // this container. The lookup is repeated on every call rather than cached.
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
        // The marquee is shown or hidden as displayMarquee says, after the base class has handled
        // the flag.
        if (displayMarquee) {
            ViewUtils.show(mAdMarqueeView);
        } else if (mAdMarqueeView != null) {
            // GONE, unlike INVISIBLE, lets the hidden marquee take no space. When the layout had
            // no marquee, the field is null and this branch is skipped.
            mAdMarqueeView.setVisibility(View.GONE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299769l ) {
            System.out.println( elapsed + "ms)");
        }
    }
}
