/*
 * Binds one feed layout to the base render's slots. It gives BaseFeedRender a layout id, then
 * finds each part (title, icon, description, action button, ad tag, close button and banner
 * container) by id inside the inherited mAdContainer. The banner is drawn by an
 * AdvancedBannerRender placed in the container view, so no plain banner ImageView is supplied.
 * Lookups run on every call and nothing is cached.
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

public class NativeAdStyle1 extends BaseFeedRender {

    /**
     * Adds no state of its own; everything else reads mAdContainer, which this class never
     * assigns.
     */
    public NativeAdStyle1(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }

    @Override
    public int getAdContainerLayout() {
        long start = System.currentTimeMillis();
        // Every id looked up below must exist in this layout; if one is missing, findViewById
        // returns null for that slot.
        int result = R.layout.ssdk_native_ad_style_1;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public TextView getAdTitleTV() {
        long start = System.currentTimeMillis();
        // Needs mAdContainer to be non-null when called; each call searches the view tree again
        // rather than reusing an earlier result.
        TextView result = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title); //广告标题
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public ImageView getIconIV() {
        long start = System.currentTimeMillis();
        ImageView result = mAdContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public TextView getDesTV() {
        long start = System.currentTimeMillis();
        TextView result = mAdContainer.findViewById(R.id.ad_subtitle); //广告摘要
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public void initBannerRender() {
        long start = System.currentTimeMillis();
        // getBannerContainer runs right now, so the container must already be findable when the
        // banner render is set up.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Holds the banner render's views, so this layout shows the banner through
        // AdvancedBannerRender rather than a single image.
        ViewGroup result = mAdContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public ImageView getBannerIV() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        // Returns null by design here: with the banner handled by the advanced render in the
        // container, this layout has no single banner ImageView.
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long start = System.currentTimeMillis();
        TextView result = mAdContainer.findViewById(R.id.default_btn);  //行动按钮
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The click target is the action button alone, so taps elsewhere in the ad fall outside
        // this method. Because the method is marked @NonNull, the layout must contain default_btn.
        View result = getBtnTV();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public ImageView getAdTagIV() {
        long start = System.currentTimeMillis();
        ImageView result = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public View getCloseBtn() {
        long start = System.currentTimeMillis();
        // Typed as View, so the close control in the layout may be any view type.
        View result = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }
}
