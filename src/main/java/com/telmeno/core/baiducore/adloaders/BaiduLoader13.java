package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.telmeno.core.ad.data.result.BaiduNativeAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;

import unnamed.StringDecoder;

public class BaiduLoader13 extends BaseBaiduLoader {

    private final BaiduNativeManager mBaiduNativeManager;
    private NativeResponse mAdData;

    public BaiduLoader13(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
        mBaiduNativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onNativeFail(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMessage = i + StringDecoder.decode("") + str;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorMessage);
                loadFailStat(errorMessage);
                loadNext();
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                } else {
                    mAdData = list.get(0);
                    if (isBidding()) {
                        double formatECPM = formatECPM(mAdData.getECPMLevel());
                        setCurADSourceEcpmPrice(formatECPM);
                    }
                    nativeAdData = new BaiduNativeAd(context, mAdData, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMessage = i + StringDecoder.decode("") + str;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorMessage);
                loadFailStat(errorMessage);
                loadNext();
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1660746290682L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1660746290683L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1660746290683L) {
            System.out.println(elapsed + "ms)");
        }
        return adSourceType;
    }

    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingECPMLoss(adLoader);
        if (mAdData != null) {
            String formatLossMessage = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + formatLossMessage);
            mAdData.biddingFail(formatLossMessage);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1660746290683L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    if (BaiduLoader13.this.isBidding() && mAdData != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + BaiduLoader13.this.getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + mAdData.getECPMLevel());
                        mAdData.biddingSuccess(mAdData.getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis2 - currentTimeMillis;
                    if (elapsed > 1660746290683L) {
                        System.out.println(elapsed + "ms)");
                    }
                }
            });
        }
        adStyle = 2;
        renderNativeView();
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1660746290683L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSupportCalculateECPM = super.isSupportCalculateECPM();
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1660746290683L) {
            System.out.println(elapsed + "ms)");
        }
        return isSupportCalculateECPM;
    }
}
