package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class BaiduLoader14 extends BaseBaiduLoader{
    private FullScreenVideoAd fullScreenVideoAd;

    public BaiduLoader14(Context context, AdSource adNet, PositionConfigBean.PositionConfigItem adPosItem, IAdListener adListener, AdWorkerParams adWorkerParams, String ad_log_tag) {
        super(context, adNet, adPosItem, adListener, adWorkerParams, ad_log_tag);
    }

    @Override
    public void doShow(Activity activity) {
        fullScreenVideoAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void loadAfterInit() {
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId,
                new FullScreenVideoAd.FullScreenVideoAdListener() {
                  @Override
                  public void onAdShow() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                      if (adListener != null) {
                          adListener.onAdShowed();
                      }
                      if (fullScreenVideoAd != null) {
                          LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("")
                                  + getSource().getSourceType()
                                  + StringDecoder.decode("")
                                  + positionId
                                  + StringDecoder.decode("")
                                  + fullScreenVideoAd.getECPMLevel());
                          fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                      }
                  }

                  // 视频缓存成功
                  @Override
                  public void onVideoDownloadSuccess() {
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                      if (isBidding()) {
                          double formatECPM = formatECPM(fullScreenVideoAd.getECPMLevel());
                          setCurADSourceEcpmPrice(formatECPM);
                      }
                      if (adListener != null) {
                          adListener.onAdLoaded();
                      }
                  }

                  // 视频缓存失败
                  @Override
                  public void onVideoDownloadFailed() {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                      loadFailStat(StringDecoder.decode(""));
                      loadNext();
                  }

                  // 播放完成回调
                  @Override
                  public void playCompletion() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                      if (adListener != null) {
                          adListener.onVideoFinish();
                      }
                  }

                  @Override
                  public void onAdClick() {
                      LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                      if (adListener != null) {
                          adListener.onAdClicked();
                      }
                  }

                  // 广告关闭回调
                  @Override
                  public void onAdClose(float playScale) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                      if (adListener != null) {
                          adListener.onAdClosed();
                      }
                  }

                  // 广告点击跳过回调
                  @Override
                  public void onAdSkip(float playScale) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                      if (adListener != null) {
                          adListener.onSkippedVideo();
                      }
                  }

                  // 广告加载失败反馈
                  @Override
                  public void onAdFailed(String errorMessage) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorMessage);
                      loadFailStat(errorMessage);
                      loadNext();
                  }

                  // 广告数据回传成功可用
                  @Override
                  public void onAdLoaded() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                  }
                }, false);

        fullScreenVideoAd.load();
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if(fullScreenVideoAd != null) {
            String biddingFailMessage = formatLossMessage();
            fullScreenVideoAd.biddingFail(biddingFailMessage);
        }
    }
}
