package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;

import unnamed.StringDecoder;

public class BaiduLoader4 extends BaseBaiduLoader {

    private static final int VERTICAL_VIDEO_STYLE = 41;
    private final BaiduNativeManager mBaiduNativeManager;
    private ExpressResponse expressAd;



    public BaiduLoader4(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkAppId) {
        super(context, ad, positionConfigItem, adListener, adWorkerParams, sdkAppId);

        //构造信息流原生广告管理类
        mBaiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void biddingECPMLoss(AdLoader loader) {
        super.biddingECPMLoss(loader);
        if (expressAd != null ) {
            String msg = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + this.getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg);
            expressAd.biddingFail(msg);
        }
    }

    @Override
    public void doShow(Activity act) {
        ExpressResponse ad = expressAd;
        if (ad != null && ad.isAdAvailable()) {
            View view = ad.getExpressAdView();
            if (params.getBannerContainer() != null && view != null) {
                //设置信息流样式
                ViewGroup.LayoutParams layoutParams;
                if (ad.getStyleType() == VERTICAL_VIDEO_STYLE) {
                    //竖版视频的容器宽度取屏幕宽度的3/4，高度自适应
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                ad.bindInteractionActivity(act);
                params.getBannerContainer().addView(view, layoutParams);
            }  else {
                onAdShowFailed(-100, StringDecoder.decode(""));
            }
        } else {
            onAdShowFailed(-100, StringDecoder.decode(""));
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    public void loadAfterInit() {

        // 请求参数
        RequestParameters requestParameters = new RequestParameters.Builder()
                .build();

        mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> ads) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (ads == null || ads.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    return;
                }
                expressAd = ads.get(0);
                if (isBidding()) {
                    double price = formatECPM(expressAd.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }

                expressAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        if (expressAd != null) {
                            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + expressAd.getECPMLevel());
                            expressAd.biddingSuccess(expressAd.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String s, int i) {
                        String errorStr = i + StringDecoder.decode("") + s;
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorStr);
                        loadFailStat(errorStr);
                        loadNext();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    }
                });
                expressAd.render(); //调用模板渲染
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                String errorStr = errorCode + StringDecoder.decode("") + msg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorStr);
                loadFailStat(errorStr);
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                String errorStr = errorCode + StringDecoder.decode("") + msg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorStr);
                loadFailStat(errorStr);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

        });

    }
}
