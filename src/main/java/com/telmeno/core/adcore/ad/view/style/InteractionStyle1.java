/*
 * Renders an interstitial-style native ad from one fixed layout resource, handing out views that
 * are looked up by id in the inherited mAdContainer each time a getter is called. The layout has
 * no icon or single banner image view, so those getters return null and images go through a banner
 * container instead. initBannerRender wires in a nested BannerRender, which at render time chooses
 * between one large image and a row of up to three small images, depending on how many image URLs
 * the ad carries. Every method wraps its work in a wall-clock timing block whose print runs only
 * above a fixed constant threshold.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.ad.view.banner_render.BaseBannerRender;
import com.telmeno.core.adcore.utils.common.ViewUtils;
import com.telmeno.core.adcore.utils.graphics.PxUtils;
import com.telmeno.core.base.net.imageLoader.ImageOptionUtils;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ImageDisplayOptions;

public class InteractionStyle1 extends BaseInteractionRender {
    /**
     * Only forwards the context and container to the base class; every view lookup happens later,
     * in the getters.
     */
    public InteractionStyle1(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        // The two timestamps bracket only the work between them; the message is printed only when
        // the difference exceeds the fixed constant, and the returned value never depends on it.
        long startLTime = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_interction_style_1;
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return layoutId;
    }

    @Override
    public ImageView getAdTagIV() {
        long startLTime = System.currentTimeMillis();
        // Nothing is cached: each call runs findViewById on mAdContainer again, so the result
        // reflects the view tree as it stands at that moment.
        ImageView view = (ImageView)this.mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getAdTitleTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.naive_interction_title_tv);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getDesTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    /**
     * Returns null unconditionally because this layout offers no separate icon view, so any caller
     * must accept null here.
     */
    @Override
    public ImageView getIconIV() {
        long startLTime = System.currentTimeMillis();
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return null;
    }

    /**
     * Also null; the large image is drawn into the container from getBannerContainer by the banner
     * render instead.
     */
    @Override
    public ImageView getBannerIV() {
        long startLTime = System.currentTimeMillis();
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startLTime = System.currentTimeMillis();
        // The result is cast to ViewGroup, so the layout element with this id must be a ViewGroup
        // or the cast throws ClassCastException.
        ViewGroup group = (ViewGroup)this.mAdContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return group;
    }

    @Override
    public TextView getBtnTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startLTime = System.currentTimeMillis();
        // The click target is looked up under its own id, separately from the button returned by
        // getBtnTV, so the two can be different views.
        View view = this.mAdContainer.findViewById(R.id.interction_title_img);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public View getCloseBtn() {
        long startLTime = System.currentTimeMillis();
        View view = this.mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getCountdownTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public void initBannerRender() {
        long startLTime = System.currentTimeMillis();
        // Passes the banner container for the single-image case and the little-image LinearLayout
        // for the multi-image case; BannerRender.render decides later which one gets filled. The
        // cast requires that element to be a LinearLayout.
        this.setBannerRender(new InteractionStyle1.BannerRender(this.getBannerContainer(), (LinearLayout)this.mAdContainer.findViewById(R.id.naive_interction_little_img_container)));
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }}


    /**
     * Fills one of two containers with an ad's images: the single-image container through
     * AdvancedBannerRender, or the multi-image strip by adding ImageViews directly. It keeps no
     * per-ad state, so each render call rebuilds from the ad it is given.
     */
    public static class BannerRender extends BaseBannerRender {
        /**
         * Fetched once per BannerRender instance and reused for every small image it loads.
         */
        private ImageDisplayOptions mImageLoaderOpt = ImageOptionUtils.getDefaultOption();
        private ViewGroup simpleBannerContainer;
        private LinearLayout multBannerContainer;
        /**
         * Upper bound on small images shown; any further URLs are ignored.
         */
        private static final int MAX_SMALL_IMG_COUNT = 3;


        public BannerRender(ViewGroup simpleBannerContainer, LinearLayout multBannerContainer){
            this.simpleBannerContainer = simpleBannerContainer;
            this.multBannerContainer = multBannerContainer;

        }
        @Override
        public void render(NativeAd<?> ad) {
            long startLTime = System.currentTimeMillis();
            // A null ad does nothing. A null list, an empty list or a single URL takes the
            // big-image path; two or more URLs take the small strip, so five URLs show only the
            // first three.
            if(ad != null) {
                List<String> imgList = ad.getImageUrlList();
                if (imgList != null && imgList.size() > 1) {
                    renderSmallImgLayout(ad);
                } else {
                    renderBigImgLayout(ad);
                }
            }
            long endLTime = System.currentTimeMillis();
            long lCost = endLTime - startLTime;
            if(lCost > 1660746299763L){
                StringBuilder sb = new StringBuilder();
                System.out.println(sb.append(lCost).append("ms)").toString());
            }}

        private void renderBigImgLayout(NativeAd<?> ad) {
            long startLTime = System.currentTimeMillis();
            // A new AdvancedBannerRender with image style 1 is made on every call, so nothing
            // carries over from a previous ad.
            AdvancedBannerRender bannerRender = new AdvancedBannerRender(simpleBannerContainer);
            bannerRender.setImageStyle(1);
            bannerRender.render(ad);
            // Only the single-image container is made visible here; the multi-image strip is not
            // touched.
            ViewUtils.show(simpleBannerContainer);
            long endLTime = System.currentTimeMillis();
            long lCost = endLTime - startLTime;
            if(lCost > 1660746299763L){
                StringBuilder sb = new StringBuilder();
                System.out.println(sb.append(lCost).append("ms)").toString());
            }}

        private void renderSmallImgLayout(NativeAd<?> ad) {
            long startLTime = System.currentTimeMillis();
            LinearLayout container = multBannerContainer;
            // Without a multi-image container nothing is drawn, and there is no fallback to the
            // big-image layout.
            if(container == null){
                long endLTime = System.currentTimeMillis();
                long lCost = endLTime - startLTime;
                if(lCost > 1660746299763L){
                    StringBuilder sb = new StringBuilder();
                    System.out.println(sb.append(lCost).append("ms)").toString());
                }

                return;
            }
            // Clears the images from any previous render so that repeated calls do not stack up
            // views.
            container.removeAllViews();
            List<String> imgList = ad.getImageUrlList();
            // imgList is non-null here because render takes this path only when the list has more
            // than one entry.
            final int loadCount = Math.min(imgList.size(), MAX_SMALL_IMG_COUNT);
            for(int i = 0 ; i < loadCount; i++){
                String url = imgList.get(i);
                // Empty URLs are skipped but still use up a slot: for ["", a, b, c] the loop
                // covers indices 0 to 2 and shows only a and b.
                if(!TextUtils.isEmpty(url)) {
                    ImageView img = new ImageView(container.getContext());
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setBackgroundColor(container.getContext().getResources().getColor(R.color.ssdk_naive_interction_ad_img_bg));
                    // The view is added before its layout params are read, because addView without
                    // params gives it LinearLayout.LayoutParams; reading them any earlier would
                    // return null.
                    container.addView(img);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Each image gets dip2px(104) of width plus dip2px(2.5f) and dip2px(2) side
                    // margins, which is 108.5 input units per image and 325.5 for three; the
                    // height matches the strip.
                    layoutParams.width = PxUtils.dip2px(104);
                    layoutParams.setMargins(PxUtils.dip2px(2.5f),0, PxUtils.dip2px(2),0);
                    img.setLayoutParams(layoutParams);
                    // The image is requested only after the view's size and margins are set, and
                    // it uses this render's shared display options.
                    ImageLoader.getInstance().displayImage(url, img, mImageLoaderOpt);
                }
            }
            // The strip is shown even if every URL was empty and no image was added.
            ViewUtils.show(container);
            long endLTime = System.currentTimeMillis();
            long lCost = endLTime - startLTime;
            if(lCost > 1660746299763L){
                StringBuilder sb = new StringBuilder();
                System.out.println(sb.append(lCost).append("ms)").toString());
            }}

    }
}
