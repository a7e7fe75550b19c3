/*
 * Binds one native ad layout to the view roles that BaseFeedRender asks for. getAdContainerLayout
 * names the layout resource, and each getter looks up its child by id inside mAdContainer, a field
 * of the base class. The lookup runs on every call and returns whatever findViewById finds. The
 * image area is handed to an AdvancedBannerRender built over getBannerContainer, and the button
 * view also serves as the click target. Every override also times its own body and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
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

/**
 * Style 2 fills the most roles of these styles: button, banner container, title, description,
 * icon, ad tag and close button all resolve to child views.
 */
public class NativeAdStyle2 extends BaseFeedRender {
    public NativeAdStyle2(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        // The clock is read before the body so that methodTime covers only the work between the
        // two reads; the same pattern repeats in every override below.
        long mStartHookTimeStamp = System.currentTimeMillis();
        int aadhooks = R.layout.ssdk_native_ad_style_2;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        // The message is printed only when the elapsed time is above this fixed constant;
        // otherwise the method just returns its value.
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getBtnTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The cast expects the view with id default_btn to be a TextView; another widget type
        // under that id throws ClassCastException.
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.default_btn);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // initBannerRender passes this container to the banner render, so the style 2 layout must
        // hold advanced_view_container before that call.
        ViewGroup aadhooks = (ViewGroup) mAdContainer.findViewById(R.id.advanced_view_container);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getAdTitleTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The title comes from sceneadsdk_default_ad_title; style 21 reads the same id as its
        // description instead.
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getDesTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.ad_subtitle);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getIconIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        ImageView aadhooks = (ImageView) mAdContainer.findViewById(R.id.ad_icon);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getAdTagIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        ImageView aadhooks = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getBannerIV() {
        // No separate banner image view is exposed, so callers get null here and must allow for
        // it.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The click target is the same view as getBtnTV, so the @NonNull promise holds only while
        // the layout contains default_btn.
        View aadhooks = getBtnTV();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public View getCloseBtn() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The close button is looked up by close_btn on each call rather than cached.
        View aadhooks = mAdContainer.findViewById(R.id.close_btn);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public void initBannerRender() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // getBannerContainer runs here, so mAdContainer must already hold the style 2 layout; the
        // new render is stored through setBannerRender in the base class.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299771L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
