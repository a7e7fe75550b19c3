package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telmeno.core.adcore.ad.controller.AdViewRemoveHandle;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 广点通原生模板广告（NativeExpressAD）加载器
 */
public class GdtLoader3 extends BaseGdtLoader {
    private NativeExpressADView mNativeExpressADView;

    public GdtLoader3(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String traceId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, traceId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
long lambdaCallMills = System.currentTimeMillis();
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                biddingLossNotifyGdtServer("",0,3);
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(list == null || list.isEmpty()) {
                    loadNext();
        long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}
                    return;
                }

                mNativeExpressADView = list.get(0);

                AdData adData = mNativeExpressADView.getBoundData();
                if(adData != null){
                    setGDTCurADSourceEcpmPrice(adData.getECPM(),adData.getECPMLevel());
                }
                loadSucceed = true;
                if(adListener != null){
                    adListener.onAdLoaded();
                }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdShowed();
                }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdClicked();
                }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdClosed();
                }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
long lambdaCallMills = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295630L) {System.out.println(lambdaCostMills + "ms)");}}
        };

        Context context = this.loadActivity != null ? this.loadActivity : application;
        int adViewWidth = 320;
        if(params != null && params.getBannerContainer() != null){
            ViewGroup adContainer = params.getBannerContainer();
            adViewWidth = adContainer.getWidth() - adContainer.getPaddingLeft() -adContainer.getPaddingRight();
            if(adViewWidth <= 0){
                adViewWidth = 320;
            }else {
                adViewWidth = SizeUtils.px2dp(adViewWidth);
            }
        }

        NativeExpressAD nativeExpressAD;
        if (TextUtils.isEmpty(s2sToken)){
            nativeExpressAD = new NativeExpressAD(context, new ADSize(adViewWidth, ADSize.AUTO_HEIGHT), positionId, listener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(adViewWidth, ADSize.AUTO_HEIGHT), positionId, listener,s2sToken);
        }
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) // 设置自动播放是否静音
                .build());
        nativeExpressAD.loadAD(1);
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}}

    @Override
    public void doShow(Activity activity) {
long lambdaCallMills = System.currentTimeMillis();
        if (mNativeExpressADView != null && mNativeExpressADView.getParent() == null) {
            if(params != null && params.getBannerContainer() != null){
                ViewGroup adContainer = params.getBannerContainer();
                mNativeExpressADView.render();
                FrameLayout.LayoutParams subLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                subLayoutParams.gravity = Gravity.CENTER;
                adContainer.addView(frameLayout, subLayoutParams);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                frameLayout.addView(mNativeExpressADView, params);
                AdViewRemoveHandle.regAdView(frameLayout, mNativeExpressADView, () -> {
long destroyCallMills = System.currentTimeMillis();
if(mNativeExpressADView != null) {
    mNativeExpressADView.destroy();
}
    long destroyCostMills = System.currentTimeMillis() - destroyCallMills;if (destroyCostMills > 1660746295631L) {System.out.println(destroyCostMills + "ms)");}});
            }
        }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}}

    @Override
    public boolean isSupportCalculateECPM() {
long lambdaCallMills = System.currentTimeMillis();
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}
        return true;
    }

    @Override
    public void gdtBiddingECPMWin() {
long lambdaCallMills = System.currentTimeMillis();
        if (mNativeExpressADView != null) {
            mNativeExpressADView.sendWinNotification(lossAdLoaderEcpmFen);
        }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}}

    @Override
    public void gdtBiddingECPMLoss(String winnerInfo, int lossReason) {
long lambdaCallMills = System.currentTimeMillis();
        if (mNativeExpressADView != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId +
                    StringDecoder.decode("")
                    + winnerInfo + StringDecoder.decode("") + lossReason);
            mNativeExpressADView.sendLossNotification(lossReason, 1, winnerInfo);
        }
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}}

    @Override
    public Object getAdvertisersInformation() throws Throwable {
long lambdaCallMills = System.currentTimeMillis();
            JSONObject jsonObject = getAdvertisersInformation_2();
        long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}
            return jsonObject;
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable{
long lambdaCallMills = System.currentTimeMillis();
        Object nativeAdDataRef = mNativeExpressADView;
        Object bridgeAdData = FieldHelp.getField(nativeAdDataRef, nativeAdDataRef.getClass(), StringDecoder.decode(""));
        Object nativeAdData = FieldHelp.getField(bridgeAdData, bridgeAdData.getClass(), StringDecoder.decode(""));
        Object nativeADDataRef = FieldHelp.getField(nativeAdData, nativeAdData.getClass(), StringDecoder.decode(""));
        JSONObject json =  (JSONObject)FieldHelp.getField(nativeADDataRef, nativeADDataRef.getClass().getSuperclass(), StringDecoder.decode(""));
    long lambdaCostMills = System.currentTimeMillis() - lambdaCallMills;if (lambdaCostMills > 1660746295631L) {System.out.println(lambdaCostMills + "ms)");}return json;}
}
