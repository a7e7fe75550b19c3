/*
 * Adds close-button handling on top of the shared native-ad binding. After the base class fills
 * the views, a local config flag decides whether the close button is shown. Clicking it detaches
 * the inflated ad container, plus one recognised wrapper parent, and then tells the ad's listener
 * the ad was closed.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.config.SdkConfigController;
import com.telmeno.core.adcore.config.data.ConfigBean;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.utils.common.ViewUtils;

import unnamed.StringDecoder;

public abstract class BaseFeedRender extends BaseNativeAdRender{

    public BaseFeedRender(Context context, ViewGroup adContainerParent) {
        super(context, adContainerParent);
    }

    @Override
    public void setNativeDate(final NativeAd<?> ad){
        long start = System.currentTimeMillis();
        // Base binding runs first, so the title, tag, banner and click registration are in place
        // before the close button is set up.
        super.setNativeDate(ad);

        View closeBtn = getCloseBtn();
        if (null != ad && null != closeBtn) {
            // A missing config bean leaves showButton at true, so the button is shown by default.
            ConfigBean configBean = SdkConfigController.getInstance(closeBtn.getContext()).getLocalConfigBean();
            boolean showButton = true;
            if(configBean != null){
                showButton = configBean.isShowButton();
            }
            if(!showButton){
                closeBtn.setVisibility(View.GONE);
            }else{
                closeBtn.setVisibility(View.VISIBLE);
                // The listener captures ad, so the close callback goes to the listener the ad
                // holds at click time.
                closeBtn.setOnClickListener(view -> {
                    long start1 = System.currentTimeMillis();
                    // The parent is read at click time, not at bind time, so it reflects wherever
                    // the container has been attached by then.
                    ViewGroup adChooseContentParent = (ViewGroup) mAdContainer.getParent();
                    try {
                        if(adChooseContentParent != null){
                            String parentClassName = adChooseContentParent.getClass().getName();
                            // When the container's parent is an instance of one of four specific
                            // classes, that parent itself is removed from its own parent, which
                            // takes the ad container out with it.
                            if(StringDecoder.decode("Tl5bGFhRSUFQQwNcRUYeWV9XUFcDUEZfHkRRR1BeXh94V0RdRlBwV1tQWFVVd19bRVJEX1NE").equals(parentClassName)
                                    || StringDecoder.decode("Tl5bGEZdRlofXkJTX1pVVVQbRF1EV19TVBpSVEJWA0dfU0caZlxHXGNQQl9GUXFRclxDRVdfXlFC").equals(parentClassName)
                                    || StringDecoder.decode("Tl5bGF1RWUZZRgNCUl0eV19HVB1bWFNBHmBfQFJbbFV1WV5AUVxfVl8=").equals(parentClassName)
                                    || StringDecoder.decode("Tl5bGEFFHlAfUklCGFhRQFlDH0REVVFTRBp+VEVaW1R3UnNbXkFQWkNURA==").equals(parentClassName)){
                                ViewUtils.removeParent(adChooseContentParent);
                            }
                        }
                    } catch (Exception e) {

                    }
                    
                    // Runs even after the wrapper removal, detaching the ad container from
                    // whatever parent it still has; failures here are swallowed so the close
                    // callback still fires.
                    try {
                        ViewUtils.removeParent(mAdContainer);
                    } catch (Exception e) {
                        
                    }
                    IAdListener adListener = ad.getAdListener();
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long dur = System.currentTimeMillis() - start1;
            if (dur > 1660746299761L) {
            System.out.println(dur + "ms)");
        }
                });
            }
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299761L) {
            System.out.println(dur + "ms)");
        }
    }
}
