/*
 * Base for interaction-style ads that adds a countdown to the native-ad binding. Construction runs
 * the base inflation and banner setup, then attaches a DefaultCountdownRender when the subclass
 * supplies a countdown TextView. Callers then push remaining time through renderCountdownTime,
 * which forwards to whichever renderer is set.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.ad.view.countdown_render.DefaultCountdownRender;
import com.telmeno.core.adcore.ad.view.countdown_render.ICountdownRender;

public abstract class BaseInteractionRender extends BaseNativeAdRender implements IInteractionAdRender{
    /**
     * Stays null when the subclass has no countdown view and nobody sets one, making
     * renderCountdownTime a no-op.
     */
    private ICountdownRender mCountdownRender;
    /**
     * Order matters: the base constructor inflates the layout and calls initBannerRender, and only
     * then is initCountdownRender run, so getCountdownTV can look up views in the inflated
     * container.
     */
    public BaseInteractionRender(Context context, ViewGroup adContainerParent) {
        super(context, adContainerParent);
        initCountdownRender();
    }


    /**
     * Zero means no style is applied; subclasses return an AdvancedBannerRender style to change
     * how the banner image is shown.
     */
    @AdvancedBannerRender.ImageStyle
    public int getImageStyle(){
        long start = System.currentTimeMillis();
        //默认不设置
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return 0;
    }

    @Override
    public void initBannerRender(){
        long start = System.currentTimeMillis();
        AdvancedBannerRender advancedBannerRender = new AdvancedBannerRender(getBannerContainer());
        int imageStyle = getImageStyle();
        // Only a non-zero style is passed on, so the renderer keeps its own default otherwise.
        if(imageStyle != 0){
            advancedBannerRender.setImageStyle(imageStyle);
        }
        setBannerRender(advancedBannerRender);
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public void setNativeDate(NativeAd<?> ad) {
        long start = System.currentTimeMillis();
        super.setNativeDate(ad);


        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
    /**
     * A subclass returning null here gets no countdown renderer unless it calls
     * setCountdownTimeRender later.
     */
    public void initCountdownRender(){
        long start = System.currentTimeMillis();
        TextView textView = getCountdownTV();
        if (textView != null) {
            setCountdownTimeRender(new DefaultCountdownRender(textView));
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
    
    @Override
    public void renderCountdownTime(int time) {
        long start = System.currentTimeMillis();
        if(mCountdownRender != null){
            mCountdownRender.render(time);
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long start = System.currentTimeMillis();

         long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
    
    public void setCountdownTimeRender(ICountdownRender countdownRender){
        long start = System.currentTimeMillis();
        this.mCountdownRender = countdownRender;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
}
