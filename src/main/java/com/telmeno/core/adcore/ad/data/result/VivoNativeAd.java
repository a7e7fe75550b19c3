/*
 * Adapts the ad SDK's NativeResponse to the NativeAd base type, mapping its title, description,
 * icon, images, ad mark and app status onto the getters the renderers read. Registration runs
 * through doRegister: the single-view overload hands off to the list overload only when a
 * reflective lookup on NativeAd fails. The list overload climbs from the given container to the
 * VivoNativeAdContainer inserted by VivoRenderWrapper and registers with it. For video material it
 * also passes and starts the NativeVideoView that getAdvancedView builds once and caches in
 * mVideoView.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.vivocore.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class VivoNativeAd extends NativeAd<NativeResponse> {

    public VivoNativeAd(NativeResponse adObj, IAdListener adListener) {
        super(adObj, adListener);
    }

    @Override
    public void doRegister(@NonNull ViewGroup viewContainer, @NonNull View view) {
        boolean includeMethod = false;
        try {
            // getDeclaredMethod sees only methods declared on NativeAd itself, not inherited ones,
            // and the method name is held as an encoded string.
            NativeAd.class.getDeclaredMethod(StringDecoder.decode("X1RRX0NAVUdnWkhG"), ViewGroup.class, List.class);
            includeMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // If the lookup succeeded, the call ends here without registering; otherwise the one view
        // is wrapped in a one-element list for the list overload.
        if(!includeMethod){
            LogUtils.logw(null, StringDecoder.decode("xZ6T0bm81qmd15WKZXJ724y51Yug16KZ1rix0Yq2yoWW0K2k1bqe1K+I07GL"));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(view);
            doRegister(viewContainer,clickViews);
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup viewContainer, @NonNull List<View> clickViews) {
        // Returns early only when the container is null and the list has at least one view; the
        // click views are not read anywhere below.
        if(viewContainer == null && clickViews != null && clickViews.size() > 0){
            return;
        }
        // Null when no VivoNativeAdContainer is found within six ancestors; the SDK's registerView
        // then receives null.
        VivoNativeAdContainer vivoAdContainer = searchSpecialParent(viewContainer);

        // getAdvancedView builds the video view on its first call for video material, so this
        // check also creates it; playback starts right after registration.
        if(getAdvancedView() != null && getAdvancedView() instanceof NativeVideoView){
            mNativeAdObj.registerView(vivoAdContainer, null,  null, (NativeVideoView) getAdvancedView());
            ((NativeVideoView)getAdvancedView()).start();
        }else{
            mNativeAdObj.registerView(vivoAdContainer, null, null);
        }
        //使用vivo复制的信息不带ad 需要把文字透明
        if(vivoAdContainer != null){
            try{
                // Hides only the first direct TextView child, not deeper descendants; any
                // exception is printed and swallowed, so the registration above stands.
                int count = vivoAdContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    if(vivoAdContainer.getChildAt(i) instanceof TextView){
                        vivoAdContainer.getChildAt(i).setVisibility(View.INVISIBLE);
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unRegisterView() {

    }

    @Override
    public int getAdTag() {
        return R.drawable.sceneadsdk_vivo_vivo_ad_tag;
    }

    @Override
    public View getAdvancedView() {
        // Any other mode returns null, which sends doRegister to the three-argument registerView.
        // The video view is built once with the application context and reused, and its media
        // listener ignores every event.
        if(mNativeAdObj.getMaterialMode() == 4){ //视频
            if(mVideoView == null){
                mVideoView = new NativeVideoView(SceneAdSdk.getApplication());
                mVideoView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {

                    }
                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoPlay() {

                    }

                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {

                    }

                    @Override
                    public void onVideoCompletion() {

                    }

                    @Override
                    public void onVideoCached() {

                    }
                });
            }

            return mVideoView;
        }
        return null;
    }

    @Override
    public String getAdTagUrl() {
        // Same result as returning getAdMarkUrl directly: the URL, or null.
        if(mNativeAdObj.getAdMarkUrl() != null){
            return mNativeAdObj.getAdMarkUrl();
        }
        return null;
    }

    @Override
    public String getBtnText() {
        // An app ad (type 2) with status 0 or 1 gets one of two encoded labels; any other status
        // or ad type falls back to the default label below.
        String btnText = "";
        if(mNativeAdObj.getAdType() == 2){ //app广告
            int appStatus = mNativeAdObj.getAPPStatus();
            if(appStatus == 0){
                btnText = StringDecoder.decode("yrOP07eP1Zu42460");
            }else if(appStatus == 1){
                btnText = StringDecoder.decode("ypq9072H1ryi1pGx");
            }
        }
        if(TextUtils.isEmpty(btnText)){
            btnText = StringDecoder.decode("y66T0ay/2JqX1a60");
        }
        return btnText;
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        // Copied once and cached: a null list from the response yields an empty list, and later
        // calls return the same list without reading the response again.
        if(mImageUrlList == null){
            mImageUrlList = new ArrayList<>();
            List<String> imgUrl = mNativeAdObj.getImgUrl();
            if(imgUrl != null){
                for(String s: imgUrl){
                    mImageUrlList.add(s);
                }
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getSource() {
        // Uses the title, so this returns the same value as getTitle.
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getSourceType() {
        // A fixed encoded string, identical for every ad of this class.
        return StringDecoder.decode("e3hgeQ==");
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public boolean isIsApp() {
        // Same type-2 check that getBtnText uses to choose app labels.
        return mNativeAdObj.getAdType() == 2;
    }

    /**
     * Checks the parent chain for i = 0 to 5, so at most six ancestors. Example: when
     * VivoRenderWrapper has wrapped the container, its direct parent matches at i = 0. A chain
     * that ends early or never matches returns null.
     */
    private VivoNativeAdContainer searchSpecialParent(ViewGroup view){
        ViewParent parent = view.getParent();
        for (int i = 0;i <= 5;i++){
            if(parent instanceof VivoNativeAdContainer){
                return (VivoNativeAdContainer) parent;
            }else if(parent != null){
                parent = parent.getParent();
            }else{
                break;
            }
        }
        return null;
    }

    public NativeResponse getVivoNativeAd(){
        return mNativeAdObj;
    }

    /**
     * Created lazily by getAdvancedView; stays null for non-video material.
     */
    private NativeVideoView mVideoView;
}
