package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.utils.common.ViewUtils;
import com.telmeno.core.adcore.utils.graphics.PxUtils;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader16 extends BaseCsjLoader {


    private TTNativeExpressAd mTtNativeExpressAd;
    private View nativeExpressAdView;
    private int nativeExpressAdViewWidth;
    private int nativeExpressAdViewHeight;
    private TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;

    public CsjLoader16(Context context, AdSource sourceBean, PositionConfigBean.PositionConfigItem configItem, IAdListener listener, AdWorkerParams adWorkerParams, String ADType) {
        super(context, sourceBean, configItem, listener, adWorkerParams, ADType);
    }


    private AdSlot creatAdSlot() {
        long currentTimeMillis=System.currentTimeMillis();
        int width = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup layout = params.getBannerContainer();
            width = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
            if (width > 0) {
                width = PxUtils.px2dip(width);
            } else {
                width = 320;
            }
        }


        AdSlot.Builder builder =
                new AdSlot.Builder()
                        .setCodeId(positionId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        //模板广告需要设置期望个性化模板广告的大小,单位dp,代表广告渲染后的期望尺寸
                        .setExpressViewAcceptedSize(width, 0)
                        //前面两个参数，代表广告图片的尺寸。
                        .setImageAcceptedSize(640, 320);

        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        checkFillAdSlotParam(builder);
        AdSlot slot = builder.build();
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
        return slot;
    }

    @Override
    public void destroy() {
        long currentTimeMillis=System.currentTimeMillis();
        super.destroy();

        if (mTtNativeExpressAd != null) {
            mTtNativeExpressAd.destroy();
            mTtNativeExpressAd = null;
        }
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
    }

    @Override
    public void doShow(Activity activityContext) {
        long currentTimeMillis=System.currentTimeMillis();
        if (activityContext == null) {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            long cost=System.currentTimeMillis()-currentTimeMillis;
            if(cost>1660746299981L){
                System.out.println(cost+"ms)");
            }
            return;
        }

        if (mTtNativeExpressAd != null) {
        //绑定下载回调
            mTtNativeExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader16.this));
            mTtNativeExpressAd.setExpressInteractionListener(expressAdInteractionListener);
            mTtNativeExpressAd.setDislikeCallback(activityContext, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long currentTimeMillis1=System.currentTimeMillis();
                    if(mTtNativeExpressAd!=null){
                        ViewUtils.removeParent(mTtNativeExpressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long cost=System.currentTimeMillis()-currentTimeMillis1;
                    if(cost>1660746299980L){
                        System.out.println(cost+"ms)");
                    }
                }

                @Override
                public void onCancel() {
                    long currentTimeMillis1=System.currentTimeMillis();
                    long cost=System.currentTimeMillis()-currentTimeMillis1;
                    if(cost>1660746299980L){
                        System.out.println(cost+"ms)");
                    }
                }


                @Override
                public void onShow() {
                    long currentTimeMillis2=System.currentTimeMillis();
                    long cost=System.currentTimeMillis()-currentTimeMillis2;
                    if(cost>1660746299980L){
                        System.out.println(cost+"ms)");
                    }
                }
            });
        }
        if (nativeExpressAdView != null && nativeExpressAdView.getParent() == null) {
            if(params!=null&&params.getBannerContainer()!=null){
                ViewGroup layout = params.getBannerContainer();
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activityContext);
                params1.gravity = Gravity.CENTER;
                layout.addView(frameLayout, params1);
                if (nativeExpressAdViewWidth > 0 && nativeExpressAdViewHeight > 0) {
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(nativeExpressAdViewWidth, nativeExpressAdViewHeight);
                    params2.gravity = Gravity.CENTER;
                    frameLayout.addView(nativeExpressAdView, params2);
                } else {
                    frameLayout.addView(nativeExpressAdView);
                }
            }
        }
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
    }


    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis=System.currentTimeMillis();
        JSONObject result=getAdvertisersInformation_2();
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis=System.currentTimeMillis();
        String result= TTAdSdk.getAdManager().getBiddingToken(creatAdSlot(), true, 5);
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long currentTimeMillis=System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis0=System.currentTimeMillis();
                loadFailStat(code+StringDecoder.decode("")+message);
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                long cost=System.currentTimeMillis()-currentTimeMillis0;
                if(cost>1660746299980L){
                    System.out.println(cost+"ms)");
                }
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long currentTimeMillis1=System.currentTimeMillis();
                if(ads==null||ads.isEmpty()){
                    loadNext();
                    long cost=System.currentTimeMillis()-currentTimeMillis1;
                    if(cost>1660746299980L){
                        System.out.println(cost+"ms)");
                    }
                    return;
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                mTtNativeExpressAd = ads.get(0);
                setCSJMediaExtraInfo(mTtNativeExpressAd.getMediaExtraInfo());
                mTtNativeExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader16.this));
                expressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long currentTimeMillis2=System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long cost=System.currentTimeMillis()-currentTimeMillis2;
                        if(cost>1660746299980L){
                            System.out.println(cost+"ms)");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long currentTimeMillis2=System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long cost=System.currentTimeMillis()-currentTimeMillis2;
                        if(cost>1660746299980L){
                            System.out.println(cost+"ms)");
                        }
                    }
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long currentTimeMillis2=System.currentTimeMillis();
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + msg);
                        loadFailStat(code+StringDecoder.decode("")+msg);
                        loadNext();
                        long cost=System.currentTimeMillis()-currentTimeMillis2;
                        if(cost>1660746299980L){
                            System.out.println(cost+"ms)");
                        }
                    }
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long currentTimeMillis2=System.currentTimeMillis();
                        nativeExpressAdView = view;
                        nativeExpressAdViewWidth = PxUtils.dip2px(width);
                        nativeExpressAdViewHeight = PxUtils.dip2px(height);
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long cost=System.currentTimeMillis()-currentTimeMillis2;
                        if(cost>1660746299980L){
                            System.out.println(cost+"ms)");
                        }
                    }
                };
                mTtNativeExpressAd.setExpressInteractionListener(expressAdInteractionListener);
                mTtNativeExpressAd.render();
                long cost=System.currentTimeMillis()-currentTimeMillis1;
                if(cost>1660746299980L){
                    System.out.println(cost+"ms)");
                }
            }
        });
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long currentTimeMillis=System.currentTimeMillis();
        if(mTtNativeExpressAd==null){
            long cost=System.currentTimeMillis()-currentTimeMillis;
            if(cost>1660746299981L){
                System.out.println(cost+"ms)");
            }
            return null;
        }
        // Reads the ad's internal data object via reflection
        Field dataField = mTtNativeExpressAd.getClass().getDeclaredField(StringDecoder.decode(""));
        dataField.setAccessible(true);
        Object dataHolder = dataField.get(mTtNativeExpressAd);
        Method dataGetter = dataHolder.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject data = (JSONObject) dataGetter.invoke(dataHolder);
        long cost=System.currentTimeMillis()-currentTimeMillis;
        if(cost>1660746299981L){
            System.out.println(cost+"ms)");
        }
        return data;

    }


}
