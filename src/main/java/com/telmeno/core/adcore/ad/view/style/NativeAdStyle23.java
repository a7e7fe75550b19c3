/*
 * Binds the style 23 layout, with an image area, one text line and a close button.
 * getBannerContainer finds news_single_img, getDesTV finds news_title and getCloseBtn finds
 * close_btn on mAdContainer. Button, title, ad tag and banner image return null, and getIconIV is
 * not overridden, so BaseFeedRender's version applies. The whole container is the click target,
 * and initBannerRender builds an AdvancedBannerRender over the image area with a boolean flag set
 * to true.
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

public class NativeAdStyle23 extends BaseFeedRender {
    public NativeAdStyle23(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The returned layout id determines which ids the getters below can find.
        int aadhooks = R.layout.ssdk_native_ad_style_23;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getBtnTV() {
        // No button exists, so null is returned and the click target falls to the container.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // news_single_img is the image area, shared in id with styles 20 and 21.
        ViewGroup aadhooks = (ViewGroup) mAdContainer.findViewById(R.id.news_single_img);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getAdTitleTV() {
        // No title is exposed; the one text line is handed out through getDesTV instead.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The description comes from the news_title view, so description text is shown where the
        // layout places that view.
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.news_title);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getAdTagIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // Returning mAdContainer makes the whole ad respond to taps.
        View aadhooks = mAdContainer;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public View getCloseBtn() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The close button is read from close_btn on each call.
        View aadhooks = mAdContainer.findViewById(R.id.close_btn);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public void initBannerRender() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // This is the only style here that passes true as the second constructor argument; styles
        // 2 and 21 use the one-argument form.
        setBannerRender(new AdvancedBannerRender(getBannerContainer(), true));
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
