package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class BaiduLoader11 extends BaseBaiduLoader {
    private RewardVideoAd mRewardVideoAd;

    public BaiduLoader11(Context ctx, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(ctx, adConfig, positionConfigItem, adListener, adWorkerParams, positionId);
    }

    @Override
    public void biddingECPMLoss(AdLoader winObject) {
        long stime=System.currentTimeMillis();
        super.biddingECPMLoss(winObject);
        if (mRewardVideoAd != null) {
            String message = formatLossMessage();
            mRewardVideoAd.biddingFail(message);
        }
        long etime=System.currentTimeMillis();
        long ptime=etime-stime;
        if(ptime>1660746290675L){
            System.out.println(ptime+"ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long stime=System.currentTimeMillis();
        RewardVideoAd mRewardVideoAd = this.mRewardVideoAd;
        mRewardVideoAd.show();
        long etime=System.currentTimeMillis();
        long ptime=etime-stime;
        if(ptime>1660746290675L){
            System.out.println(ptime+"ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long stime=System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long etime=System.currentTimeMillis();
        long ptime=etime-stime;
        if(ptime>1660746290675L){
            System.out.println(ptime+"ms)");
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long stime=System.currentTimeMillis();
        boolean isSupportCalculateECPM = super.isSupportCalculateECPM();
        long etime=System.currentTimeMillis();
        long ptime=etime-stime;
        if(ptime>1660746290675L){
            System.out.println(ptime+"ms)");
        }
        return isSupportCalculateECPM;
    }

    @Override
    public void loadAfterInit() {
        long stime=System.currentTimeMillis();
        this.mRewardVideoAd = new RewardVideoAd(this.context, this.positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdClick() {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onAdClicked();
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290673L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onAdClose(float v) {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onAdClosed();
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long stime=System.currentTimeMillis();
                LogUtils.loge(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode("") + reason);
                BaiduLoader11.this.loadFailStat(reason);
                BaiduLoader11.this.loadNext();
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                long stime=System.currentTimeMillis();
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290675L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onAdLoaded() {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long stime=System.currentTimeMillis();
                LogUtils.loge(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                BaiduLoader11.this.loadFailStat(
                        StringDecoder.decode(""));
                BaiduLoader11.this.loadNext();
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onAdShow() {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onAdShowed();
                }
                if (BaiduLoader11.this.mRewardVideoAd != null) {
                    LogUtils.logd(BaiduLoader11.this.AD_LOG_TAG,
                            StringDecoder.decode("") + BaiduLoader11.this.getSource().getSourceType()
                            + StringDecoder.decode("") + BaiduLoader11.this.positionId + StringDecoder.decode("")
                            + BaiduLoader11.this.mRewardVideoAd.getECPMLevel());
                    BaiduLoader11.this.mRewardVideoAd
                            .biddingSuccess(BaiduLoader11.this.mRewardVideoAd.getECPMLevel());
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290673L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onAdSkip(float v) {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onSkippedVideo();
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void playCompletion() {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onVideoFinish();
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long stime=System.currentTimeMillis();
                LogUtils.logi(BaiduLoader11.this.AD_LOG_TAG,
                        StringDecoder.decode(""));
                if (BaiduLoader11.this.isBidding()) {
                    double eCPMLevel = BaiduLoader11.this.formatECPM(BaiduLoader11.this.mRewardVideoAd.getECPMLevel());
                    BaiduLoader11.this.setCurADSourceEcpmPrice(eCPMLevel);
                }

                if (BaiduLoader11.this.adListener != null) {
                    BaiduLoader11.this.adListener.onAdLoaded();
                }
                long etime=System.currentTimeMillis();
                long ptime=etime-stime;
                if(ptime>1660746290674L){
                    System.out.println(ptime+"ms)");
                }
            }
        },false);
        this.mRewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.mRewardVideoAd.load();
        long etime=System.currentTimeMillis();
        long ptime=etime-stime;
        if(ptime>1660746290675L){
            System.out.println(ptime+"ms)");
        }
    }
}
