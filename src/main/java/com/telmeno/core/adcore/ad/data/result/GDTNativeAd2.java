/*
 * Adapts one NativeUnifiedADData from the ad SDK to the NativeAd base class. The getters read its
 * title, description, images, icon and app flag. doRegister binds it to the caller's views so the
 * SDK can report exposure and clicks. Exposure and click events go to notifyAdShow and
 * notifyAdClick, and ad errors go to StatisticsManager along with the scene, source and position
 * ids kept from the constructor. For a video ad, getAdvancedView must be called before doRegister,
 * because that call creates the MediaView that doRegister binds. unRegisterView destroys the
 * wrapped ad object.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.utils.graphics.PxUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.StatisticsManager;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Reads all ad data through the inherited mNativeAdObj and caches image URLs in the inherited
 * mImageUrlList.
 */
public class GDTNativeAd2 extends NativeAd<NativeUnifiedADData> {
    /**
     * Stays null until getAdvancedView sees a NATIVE_VIDEO ad. doRegister binds video playback
     * only when this is set, so a later getAdvancedView call does not reach the SDK.
     */
    private MediaView mMediaView;
    /**
     * Side length, in pixels converted from 15 dp, of the placeholder view that doRegister
     * registers when it has to create its own NativeAdContainer.
     */
    private static final int DEFAULT_HEIGHT = PxUtils.dip2px(15f);

    /**
     * These three ids are used only to label error statistics in onADError.
     */
    private final String mSceneAdId;
    private final String mSourceType;
    private final String mPositionId;
    /**
     * May be null. The first bind replaces it with a default-built option and stores that option,
     * so later binds reuse the same instance.
     */
    private VideoOption videoOption;
    //未提供 VideoOption 时传 null，绑定视频时使用默认配置
    public GDTNativeAd2(NativeUnifiedADData dataObject, String sceneAdId, String sourceType, String positionId, IAdListener adLoadListener) {
        // Passes a null VideoOption, which doRegister later swaps for a default one.
        this(dataObject, null, sceneAdId, sourceType, positionId, adLoadListener);
    }

    public GDTNativeAd2(NativeUnifiedADData dataObject,  VideoOption videoOption, String sceneAdId, String sourceType, String positionId, IAdListener adLoadListener) {
        super(dataObject, adLoadListener);
        mSceneAdId = sceneAdId;
        mSourceType = sourceType;
        mPositionId = positionId;
        this.videoOption = videoOption;
    }

    /**
     * Walks up from the view's parent, never checking the view itself, and returns the first
     * NativeAdContainer found. It checks at most six ancestors (i from 0 to 5) and returns null if
     * none of them qualifies. For example, when the container's grandparent is a
     * NativeAdContainer, the match happens at i = 1.
     */
    private NativeAdContainer searchSpecialParent(ViewGroup view){
        long time = System.currentTimeMillis();
        ViewParent parent = view.getParent();
        for (int i =0 ;i<=5; i++){
            if(parent instanceof NativeAdContainer){
                NativeAdContainer container = (NativeAdContainer)parent;
                long adxCostTime = System.currentTimeMillis() - time;
                if(adxCostTime > 1660746295620L) {
                    System.out.println(adxCostTime+"ms)");
                }
                return container;
            }
            // A null parent means the top of the hierarchy was reached, so the walk stops before
            // calling getParent on null.
            if(parent == null){
                break;
            }
            parent = parent.getParent();
        }
        long adxCostTime = System.currentTimeMillis() - time;
        if(adxCostTime > 1660746295620L) {
            System.out.println(adxCostTime+"ms)");
        }
        return null;
    }


    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View clickView) {
        long time = System.currentTimeMillis();
        boolean methodExit = false;
        try {
            Class<NativeAd> clz = NativeAd.class;
            // If the method is missing, NoSuchMethodException is thrown before methodExit becomes
            // true, which selects the fallback below.
            clz.getDeclaredMethod(StringDecoder.decode("X1RRX0NAVUdnWkhG"), ViewGroup.class, List.class);
            methodExit = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if(!methodExit){
            LogUtils.logw(null, StringDecoder.decode("xZ6T0bm81qmd15WKZXJ724y51Yug16KZ1rix0Yq2yoWW0K2k1bqe1K+I07GL"));
            //找不到该方法时，降级为列表方式注册
            List<View> clickViews = new ArrayList<>();
            // Wraps the single click view in a one-element list for the list overload.
            clickViews.add(clickView);
            this.doRegister(container, clickViews);
        }
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long time = System.currentTimeMillis();
        // Returns without binding when there is no container but there are click views to attach.
        if(container == null  && clickViews!= null && clickViews.size() > 0){
            time = System.currentTimeMillis() - time;
            if(time > 1660746295620L) {
                System.out.println(time+"ms)");
            }
            return;
        }

        // This context is used both for the views created below and for bindAdToView.
        Context context =container.getContext();

        NativeAdContainer wrapContainer = searchSpecialParent(container);
        List<View> registerViews;
        // No enclosing NativeAdContainer was found, so one is created to fill the container (-1 is
        // MATCH_PARENT for both width and height). Only a small placeholder inside it is
        // registered with the SDK.
        if(wrapContainer == null){
            wrapContainer = new NativeAdContainer(context);
            container.addView(wrapContainer,-1, -1);
            //创建一个占位 View
            View fakeView = new View(context);
            registerViews = new ArrayList<>();
            registerViews.add(fakeView);
            wrapContainer.addView(fakeView, DEFAULT_HEIGHT,DEFAULT_HEIGHT);
            // Forwards taps on the first click view to the registered placeholder via
            // performClick, so the SDK sees a click on a view it knows. clickViews must hold at
            // least one view here. This replaces any OnClickListener that view already had.
            clickViews.get(0).setOnClickListener(v -> {
                long cur = System.currentTimeMillis();
                fakeView.performClick();
                cur = System.currentTimeMillis() - cur;
                if(cur > 1660746295620L) {
                    System.out.println(cur+"ms)");
                }
            });
        }else {
            //已有外层 Container 时，点击区域就用传入的 View
            registerViews = clickViews;
        }
        LogUtils.logi(null,StringDecoder.decode("SV5kU1ddQ0FUQQ1SWl9TX2ZcVEQN") + clickViews.size());

        // Binds the ad to the found or created NativeAdContainer, with the views the SDK should
        // treat as clickable.
        mNativeAdObj.bindAdToView(context, wrapContainer, null, registerViews );

        // Only exposure and click events reach the base class. Errors go to statistics, and status
        // changes are ignored.
        mNativeAdObj.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                long cur = System.currentTimeMillis();
                notifyAdShow();
                cur = System.currentTimeMillis() - cur;
                if(cur > 1660746295619L) {
                    System.out.println(cur+"ms)");
                }
            }

            @Override
            public void onADClicked() {
                long cur = System.currentTimeMillis();
                notifyAdClick();
                cur = System.currentTimeMillis() - cur;
                if(cur > 1660746295619L) {
                    System.out.println(cur+"ms)");
                }
            }

            @Override
            public void onADError(AdError adError) {
                long cur = System.currentTimeMillis();
                // The message is the SDK error code, then a decoded separator, then the SDK's
                // error text.
                String errorMessage = adError.getErrorCode() + StringDecoder.decode("AHZyYn5VRFxHVmxVFlledXRwQ0FCQwwW") + adError.getErrorMsg();
                StatisticsManager.getIns(SceneAdSdk.getApplication()).doAdErrorStat(1, mSceneAdId, mSourceType, mPositionId, errorMessage);
                cur = System.currentTimeMillis() - cur;
                if(cur > 1660746295619L) {
                    System.out.println(cur+"ms)");
                }
            }

            @Override
            public void onADStatusChanged() {
                long cur = System.currentTimeMillis();
                cur = System.currentTimeMillis() - cur;
                if(cur > 1660746295619L) {
                    System.out.println(cur+"ms)");
                }
            }
        });

        // Set only for video-pattern ads, and only after getAdvancedView has run.
        if (mMediaView != null) {
            if(videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback below only measures its own elapsed time, so video events reach
            // no listener outside this class.
            mNativeAdObj.bindMediaView(mMediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoLoading() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoReady() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoStart() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoPause() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoResume() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoLoaded(int i) {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoStop() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoClicked() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

                @Override
                public void onVideoInit() {
                    long cur = System.currentTimeMillis();
                    cur = System.currentTimeMillis() - cur;
                    if(cur > 1660746295620L) {
                        System.out.println(cur+"ms)");
                    }
                }

            });
        }
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
    }

    @Override
    public int getAdTag() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return 0;
    }

    @Override
    public String getTitle() {
        long time = System.currentTimeMillis();
        //有应用信息时优先使用应用名称作为标题
        if(mNativeAdObj.getAppMiitInfo()!=null
                && !TextUtils.isEmpty(mNativeAdObj.getAppMiitInfo().getAppName())) {
            String appName =  mNativeAdObj.getAppMiitInfo().getAppName();
            time = System.currentTimeMillis() - time;
            if(time > 1660746295620L) {
                System.out.println(time+"ms)");
            }
            return appName;
        }else{
            String title = mNativeAdObj.getTitle();
            time = System.currentTimeMillis() - time;
            if(time > 1660746295620L) {
                System.out.println(time+"ms)");
            }
            return title;
        }
    }
    @Override
    public String getDescription() {
        long time = System.currentTimeMillis();
        //简易描述
        String desc = mNativeAdObj.getDesc();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return desc;
    }
    @Override
    public String getBtnText() {
        long time = System.currentTimeMillis();
        String result = StringDecoder.decode("y66T0ay/2JqX1a60");
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public List<String> getImageUrlList() {
        long time = System.currentTimeMillis();
        if(mImageUrlList == null){
            mImageUrlList = new ArrayList<>();
            List<String> mImgList = mNativeAdObj.getImgList();
            if (null != mImgList && !mImgList.isEmpty()) {
                mImageUrlList.addAll(mImgList);
            } else {
                mImageUrlList.add(mNativeAdObj.getImgUrl());
            }
        }
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return mImageUrlList;
    }

    @Override
    public View getAdvancedView() {
        long time = System.currentTimeMillis();
        if(mNativeAdObj.getAdPatternType() == AdPatternType.NATIVE_VIDEO){
            if(mMediaView == null){
                mMediaView = new MediaView(SceneAdSdk.getApplication());
            }
            time = System.currentTimeMillis() - time;
            if(time > 1660746295620L) {
                System.out.println(time+"ms)");
            }
            return mMediaView;
        }

        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return null;
    }

    @Override
    public String getIconUrl() {

        long time = System.currentTimeMillis();
        // Returned as the SDK provides it, with no fallback.
        String result = mNativeAdObj.getIconUrl();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public boolean isIsApp() {
        long time = System.currentTimeMillis();
        // Reads the SDK's own app-ad flag directly.
        boolean result = mNativeAdObj.isAppAd();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public String getSource() {
        long time = System.currentTimeMillis();
        // Returns the ad title, not the app name that getTitle may prefer.
        String result = mNativeAdObj.getTitle();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public String getSourceType() {
        long time = System.currentTimeMillis();
        // A fixed decoded string that is the same for every ad.
        String result = StringDecoder.decode("anVi");
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public void unRegisterView() {
        long time =System.currentTimeMillis();
        // Destroys the SDK ad object and swallows any exception from destroy, so this method does
        // not throw from that call. The field is not cleared afterwards.
        if(mNativeAdObj!=null){
            try {
                mNativeAdObj.destroy();
            }catch (Exception e){
            }
        }
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
    }
}
