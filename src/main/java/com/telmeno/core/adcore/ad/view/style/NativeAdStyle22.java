/*
 * Binds the style 22 layout, in which the whole ad container serves as the image area.
 * getBannerContainer and getClickView both return mAdContainer itself, and only the icon
 * (iv_ad_icon) and close button (close_btn) are looked up by id. Button, title, description, ad
 * tag and banner image return null. initBannerRender does nothing beyond timing itself, so this
 * class never sets a banner render even though getBannerContainer returns a container.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class NativeAdStyle22 extends BaseFeedRender {
    /**
     * The constructor forwards both arguments to BaseFeedRender without further setup.
     */
    public NativeAdStyle22(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        int aadhooks = R.layout.ssdk_native_ad_style_22;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getBtnTV() {
        // No button view exists here, so null is returned after the timing check.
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
        // The container is mAdContainer itself rather than a child, so anything that fills the
        // banner container works on the whole ad.
        ViewGroup aadhooks = mAdContainer;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getAdTitleTV() {
        // Title and description both return null, so no text is bound in this style.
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
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The cast expects iv_ad_icon to be an ImageView; an absent id gives null.
        ImageView aadhooks = (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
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
        // The whole container is the click target, the same view getBannerContainer returns.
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
        // close_btn is looked up fresh on every call.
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
        // No setBannerRender call happens here, so whatever the base class holds for the banner
        // render stays unchanged.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
