/*
 * Shared native-ad binding that subclasses specialise by naming a layout and returning its child
 * views. The constructor inflates the layout and sets up a banner renderer. setNativeDate then
 * copies the ad's title, tag, button text, description, banner and icon into those views, tags the
 * banner container, and registers the container and click views with the ad. Getters that return
 * null make the matching step skip silently.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.banner_render.DefaultBannerRender;
import com.telmeno.core.adcore.ad.view.banner_render.IBannerRender;
import com.telmeno.core.adcore.utils.common.ViewUtils;
import com.telmeno.core.base.net.imageLoader.ImageOptionUtils;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringDecoder;

public abstract class BaseNativeAdRender implements INativeAdRender {

    /**
     * The application context is stored instead of the passed one, so the renderer does not hold
     * an Activity.
     */
    private Context mContext;
    /**
     * Root of the inflated layout; subclasses look up all their child views inside it.
     */
    public ViewGroup mAdContainer;
    public IBannerRender mBannerRender;
    public boolean wrapHeight;
    public boolean mEnableDownloadGuide;
    public boolean needDisplayMarquee;

    /**
     * Inflates with the parent only for layout parameters (attach false), so the caller decides
     * when the view is added. getAdContainerLayout and initBannerRender are overridable and run
     * here, before subclass fields are set, so their overrides must not depend on subclass state.
     */
    public BaseNativeAdRender(final Context context, ViewGroup adContainerParent) {
        mContext = context.getApplicationContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mAdContainer = (ViewGroup)layoutInflater.inflate(getAdContainerLayout(), adContainerParent, false);
        initBannerRender();
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context context = mContext;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return context;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = mAdContainer;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return (T) viewGroup;
    }

    /**
     * Default is no icon; setNativeDate skips icon loading when this returns null.
     */
    @Override
    public ImageView getIconIV() {
        long start = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return null;
    }

    public IBannerRender getBannerRender(){
        long start = System.currentTimeMillis();
        IBannerRender iBannerRender = mBannerRender;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return iBannerRender;
    }

    /**
     * Null views are skipped, so the click list only holds views the layout actually has.
     */
    public void checkAndSetView(List<View> adViewList, View view){
        long start = System.currentTimeMillis();
        if(view != null){
            adViewList.add(view);
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
    /**
     * 获取需要点击的区域
     */
    public List<View> getClickViews(){
        long start = System.currentTimeMillis();
        List<View> adViewList = new ArrayList<>();
        checkAndSetView(adViewList, getBtnTV());
        checkAndSetView(adViewList, getBannerContainer());
        checkAndSetView(adViewList, getIconIV());
        checkAndSetView(adViewList, getAdTitleTV());
        checkAndSetView(adViewList, getDesTV());
        checkAndSetView(adViewList, getClickView());

        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
        return adViewList;
    }

    /**
     * Used only when a subclass offers a banner ImageView; otherwise mBannerRender stays null and
     * setNativeDate skips banner rendering.
     */
    public void initBannerRender() {
        long start = System.currentTimeMillis();
        ImageView imageView = getBannerIV();
        if (null != imageView) {
            setBannerRender(new DefaultBannerRender(imageView));
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    public void setBannerRender(IBannerRender bannerRender){
        long start = System.currentTimeMillis();
        this.mBannerRender = bannerRender;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public void setNativeDate(final NativeAd<?> ad){
        long start = System.currentTimeMillis();
        LogUtils.logi(null, StringDecoder.decode("b1BFU35VRFxHVmxVZFNeUFVHEUBIRXhXRF1GUHVSWVQ="));
        // A null ad ends binding at once, leaving views and registration untouched.
        if (null == ad) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
                System.out.println(dur + "ms)");
            }
            return;
        }

        TextView titleTV = getAdTitleTV();
        if (titleTV != null) {
            titleTV.setText(ad.getTitle());
        }

        // The tag source is chosen by priority: a non-zero resource id first, then a non-empty
        // URL, else the tag view is hidden.
        if (ad.getAdTag() != 0) {
            ImageView adTagIV = getAdTagIV();
            if (adTagIV != null) {
                adTagIV.setImageResource(ad.getAdTag());
            }
            ViewUtils.show(adTagIV);
        } else if (!TextUtils.isEmpty(ad.getAdTagUrl())) {
            ImageView adTagIV = getAdTagIV();
            if (adTagIV != null) {
                ImageLoader.getInstance().load(ad.getAdTagUrl(), adTagIV, ImageOptionUtils.getDefaultOption());
            }
            ViewUtils.show(adTagIV);
        } else {
            ViewUtils.hide(getAdTagIV());
        }

        TextView btnTV = getBtnTV();
        if (btnTV != null) {
            btnTV.setText(ad.getBtnText());
        }

        TextView desTV = getDesTV();
        if (desTV != null) {
            desTV.setText(ad.getDescription());
        }

        if (mBannerRender != null) {
            mBannerRender.render(ad);
        }

        ImageView iconImageView = getIconIV();
        if(iconImageView != null){
            String url = ad.getIconUrl();
            // The first image URL is the fallback when the icon URL is null or empty; for example,
            // no icon and images [a, b] loads a.
            if(TextUtils.isEmpty(url)){
                List<String> urlList = ad.getImageUrlList();
                if(urlList != null && urlList.size() > 0){
                    url = urlList.get(0);
                }
            }
            // The icon is made INVISIBLE, which keeps its space, only when url is still null.
            if(url != null){
                iconImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(url, iconImageView, ImageOptionUtils.getDefaultOption());
            }else{
                iconImageView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup bannerContainer = getBannerContainer();
        // Tags let code holding the banner container recover the layout id and this renderer.
        bannerContainer.setTag(R.id.tag_layout_id, getAdContainerLayout());
        bannerContainer.setTag(R.id.tag_native_render , this);

        List<View> clickViews = getClickViews();
        ViewGroup adContainer = getAdContainer();
        // The renderer is set on the ad before its views are registered. Registration is done
        // twice: once with the whole container, once with the click-view list.
        ad.setRender(this);
        ad.registerView(bannerContainer ,adContainer);
        ad.registerView(bannerContainer, clickViews);

        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long start = System.currentTimeMillis();
        this.mEnableDownloadGuide = enable;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        long start = System.currentTimeMillis();
        this.wrapHeight = wrapHeight;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }
    @Override
    public void setDisplayMarquee(boolean isDisplay) {
        long start = System.currentTimeMillis();
        this.needDisplayMarquee = isDisplay;
        long dur = System.currentTimeMillis() - start;
            if (dur > 2 * 830373149881L) {
            System.out.println(dur + "ms)");
        }
    }

}
