package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class BaiduLoader6 extends BaseBaiduLoader{

    private RewardVideoAd mRewardVideoAd;

    public BaiduLoader6(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String sdkAdSourceId) {
        super(context, ad, positionConfigItem, listener, adWorkerParams, sdkAdSourceId);
    }

    
    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        mRewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                if (mRewardVideoAd != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + mRewardVideoAd.getECPMLevel());
                    mRewardVideoAd.biddingSuccess(mRewardVideoAd.getECPMLevel());
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();

                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onAdSkip(float playScale) {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (isBidding()) {
                    double price = formatECPM(mRewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();

                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                loadFailStat(StringDecoder.decode(""));
                loadNext();

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }

            @Override
            public void onRewardVerify(boolean verified) {
                long startTime = System.currentTimeMillis();

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + verified);
                if (adListener != null) {
                    adListener.onRewardFinish();
                    if (verified) {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        adListener.onStimulateSuccess();
                    }
                }

                if((startTime = System.currentTimeMillis() - startTime) > 1660746290698L) {
                    System.out.println(startTime + "ms)");
                }

            }
        }, false);
        mRewardVideoAd.setDownloadAppConfirmPolicy(3);
        mRewardVideoAd.load();

        if((startTime = System.currentTimeMillis() - startTime) > 1660746290699L) {
            System.out.println(startTime + "ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();

        boolean b = super.isSupportCalculateECPM();

        if((startTime = System.currentTimeMillis() - startTime) > 1660746290699L) {
            System.out.println(startTime + "ms)");
        }

        return b;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();

        
        if((startTime = System.currentTimeMillis() - startTime) > 1660746290699L) {
            System.out.println(startTime + "ms)");
        }

        return true;
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        mRewardVideoAd.show();

        if((startTime = System.currentTimeMillis() - startTime) > 1660746290699L) {
            System.out.println(startTime + "ms)");
        }

    }

    @Override
    public void biddingECPMLoss(AdLoader loser) {
        long startTime = System.currentTimeMillis();

        super.biddingECPMLoss(loser);
        if (mRewardVideoAd != null) {
            String biddingResultDesc = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")+positionId+StringDecoder.decode("")+biddingResultDesc);
            mRewardVideoAd.biddingFail(biddingResultDesc);
        }

        if((startTime = System.currentTimeMillis() - startTime) > 1660746290699L) {
            System.out.println(startTime + "ms)");
        }

    }
}
