package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.controller.AdViewRemoveHandle;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class GdtLoader10 extends BaseGdtLoader {

    private boolean hasFailStatCallBack;
    private UnifiedBannerView unifiedBannerView;

    public GdtLoader10(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(ctx, adSource, positionConfigItem, listener, params,sceneAdId);
    }

    @Override
    public void destroy() {
        super.destroy();
        LogUtils.logi(null, StringDecoder.decode(""));
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void gdtBiddingECPMWin() {
        if (unifiedBannerView != null) {
            unifiedBannerView.sendWinNotification(lossAdLoaderEcpmFen);
        }
    }


    @Override
    public void gdtBiddingECPMLoss(String userId, int reason) {
        if (unifiedBannerView != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + userId + StringDecoder.decode("") + reason);
            unifiedBannerView.sendLossNotification(reason, 1, userId);
        }
    }

    @Override
    public void doShow(final Activity context) {

        if (unifiedBannerView != null && params!=null && params.getBannerContainer()!=null) {
            if( unifiedBannerView.getParent() == null){
                params.getBannerContainer().addView(unifiedBannerView);
                AdViewRemoveHandle.regAdView(params.getBannerContainer(), unifiedBannerView, this::destroy);
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdvertisersInformation_2();
    }

    @Override
    public void loadAfterInitNormalOrS2S() {

        if (loadActivity == null) {
            String errorMsg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, errorMsg);
            loadNext();
            loadFailStat(errorMsg);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {

            @Override
            public void onADReceive() {
                setGDTCurADSourceEcpmPrice(unifiedBannerView.getECPM(),unifiedBannerView.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode());
                // report the failure only once
                if(!hasFailStatCallBack ){
                    biddingLossNotifyGdtServer("", 0,3);
                    loadNext();
                    loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    hasFailStatCallBack = true;
                }
            }

            @Override
            public void onADExposure() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }
        };
        if (TextUtils.isEmpty(s2sToken)) {
            unifiedBannerView = new UnifiedBannerView(loadActivity, positionId, bannerListener);
        } else {
            unifiedBannerView = new UnifiedBannerView(loadActivity, positionId, bannerListener, null, s2sToken);
        }
        unifiedBannerView.setRefresh(0);
        unifiedBannerView.loadAD();

    }

    /**
     * Follows a chain of private SDK fields via reflection down to the ad's JSON data.
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        Object firstLink = FieldHelp.getField(unifiedBannerView, unifiedBannerView.getClass(), StringDecoder.decode(""));
        Object secondLink = FieldHelp.getField(firstLink, firstLink.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object thirdLink = FieldHelp.getField(secondLink, secondLink.getClass(), StringDecoder.decode(""));
        Object fourthLink = FieldHelp.getField(thirdLink, thirdLink.getClass(), StringDecoder.decode(""));
        Object fifthLink = FieldHelp.getField(fourthLink, fourthLink.getClass().getSuperclass(), StringDecoder.decode(""));
        Object sixthLink = FieldHelp.getField(fifthLink, fifthLink.getClass(), StringDecoder.decode(""));
        Object seventhLink = FieldHelp.getField(sixthLink, sixthLink.getClass(), StringDecoder.decode(""));
        Object eighthLink = FieldHelp.getField(seventhLink, seventhLink.getClass(), StringDecoder.decode(""));
        Object ninthLink = FieldHelp.getField(eighthLink, eighthLink.getClass(), StringDecoder.decode(""));
        JSONObject advertiserJson = (JSONObject) FieldHelp.getField(ninthLink, ninthLink.getClass(), StringDecoder.decode(""));
        return advertiserJson;
    }
}
