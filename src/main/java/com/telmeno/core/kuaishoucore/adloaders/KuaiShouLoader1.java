package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader1 extends BaseKsLoader {
    public KuaiShouLoader1(final Context context, final AdSource adSource, final PositionConfigBean.PositionConfigItem positionItem,
                            final IAdListener adListener, final AdWorkerParams adWorkerParams, final String AD_LOG_TAG) {
		super(context, adSource, positionItem, adListener, adWorkerParams, AD_LOG_TAG);
        
    }

    private KsRewardVideoAd ksRewardVideoAd;

    @Override
    public void loadAfterInitNormalOrS2S() {
        checkKsLoadManagerLoadAD(() -> {
			KsAdSDK.getLoadManager().loadRewardVideoAd(this.createScene().build(), new KsLoadManager.RewardVideoAdListener() {
				/**
				 * 加载广告失败
				 */
				@Override
				public void onError(int i, String s) {
					LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
					loadNext();
					loadFailStat(i + StringDecoder.decode("") + s);
				}

				/**
				 * 广告获取成功
				 */
				@Override
				public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
					LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
					if( list == null || list.size() <= 0 || list.get(0) == null ){
						loadNext();
						loadFailStat(StringDecoder.decode(""));
						return;
					}
					ksRewardVideoAd = list.get(0);
					if( adListener != null ){
						adListener.onAdLoaded();
					}
				}

				@Override
				public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

				}

			});
		});
    }

    @Override
    public void doShow(Activity activity) {
        if (ksRewardVideoAd == null || !ksRewardVideoAd.isAdEnable()) {
            return;
        }
        if( activity == null ) return;
        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            //页面关闭
            @Override
            public void onPageDismiss() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            //视频播放期间出现错误
            @Override
            public void onVideoPlayError(int code, int extra) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + code
                        + StringDecoder.decode("") + extra);
                showFailStat(code + StringDecoder.decode("") + extra);
                if( adListener != null ){
                    adListener.onAdShowFailed();
                }
            }

            //视频开始播放
            @Override
            public void onVideoPlayStart() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onAdShowed();
                }
            }

            //视频播放结束
            @Override
            public void onVideoPlayEnd() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onVideoFinish();
                }
            }

            //激励视频触发激励
            @Override
            public void onRewardVerify() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onStimulateSuccess();
                }
            }
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }

            @Override
            public void onAdClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if( adListener != null ){
                    adListener.onSkippedVideo();
                }
            }
        });
        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
        KsVideoPlayConfig ksVideoPlayConfig = builder.showLandscape(false).build();
        // mutedConfig 为 1 时静音
        if( mutedConfig != 0 ){
            ksVideoPlayConfig.setVideoSoundEnable(mutedConfig != 1);
        }
        ksRewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfig);
    }
    
	@Override
	public boolean isVideo(){
		return true;
	}

	@Override
	public Object getAdvertisersInformation() throws Throwable {
		// 通过反射读取广告对象内部的广告信息
		Field mAdInfoFiled = ksRewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
		mAdInfoFiled.setAccessible(true);
		AdInfo adInfo = (AdInfo)mAdInfoFiled.get(ksRewardVideoAd);
		return adInfo;
	}
		
	@Override
	public boolean isSupportCalculateECPM(){
		return true;
	}
}
