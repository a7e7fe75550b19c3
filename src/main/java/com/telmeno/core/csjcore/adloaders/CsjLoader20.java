package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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

public class CsjLoader20 extends BaseCsjLoader {
    private TTNativeExpressAd bannerExpressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;
    //banner广告高度
    public int height = 0;

    public CsjLoader20(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams adWorkerParams,String name) {
        super(ctx,adSource,positionConfigItem,adListener,adWorkerParams,name);
    }


    @Override
    public void loadAfterInitNormalOrS2S() {
        long mLoadTime = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        TTAdNative nativeAd = createDefaultTTAdNative();
        nativeAd.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long mLoadTime = System.currentTimeMillis();
                loadFailStat(code+StringDecoder.decode("")+message);
                loadNext();
                long totalloadTime = System.currentTimeMillis() - mLoadTime;
                if (totalloadTime > 1660746299983L) {
                    System.out.println(totalloadTime + "ms)");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long mLoadTime = System.currentTimeMillis();

                if (ads == null || ads.size() == 0) {
                    loadFailStat("no ad returned");
                    loadNext();
                    long totalloadTime = System.currentTimeMillis() - mLoadTime;
                    if (totalloadTime > 1660746299983L) {
                        System.out.println(totalloadTime + "ms)");
                    }
                    return;
                }
                bannerExpressAd = ads.get(0);
                setCSJMediaExtraInfo(bannerExpressAd.getMediaExtraInfo());
                bannerExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader20.this));
                expressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        long mLoadTime = System.currentTimeMillis();

                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        long totalloadTime = System.currentTimeMillis() - mLoadTime;
                        if (totalloadTime > 1660746299983L) {
                            System.out.println(totalloadTime + "ms)");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long mLoadTime = System.currentTimeMillis();

                        mIsClick = false;
                        mIsNotifyShowEvent = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        long totalloadTime = System.currentTimeMillis() - mLoadTime;
                        if (totalloadTime > 1660746299983L) {
                            System.out.println(totalloadTime + "ms)");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long mLoadTime = System.currentTimeMillis();
                        loadNext();
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                        long totalloadTime = System.currentTimeMillis() - mLoadTime;
                        if (totalloadTime > 1660746299983L) {
                            System.out.println(totalloadTime + "ms)");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long mLoadTime = System.currentTimeMillis();

                        if (adListener != null)
                            adListener.onAdLoaded();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        long totalloadTime = System.currentTimeMillis() - mLoadTime;
                        if (totalloadTime > 1660746299983L) {
                            System.out.println(totalloadTime + "ms)");
                        }
                    }
                };
                bannerExpressAd.setExpressInteractionListener(expressAdInteractionListener);
                bannerExpressAd.render();//调用render开始渲染广告
                long totalloadTime = System.currentTimeMillis() - mLoadTime;
                if (totalloadTime > 1660746299983L) {
                    System.out.println(totalloadTime + "ms)");
                }
            }
        });
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long mLoadTime = System.currentTimeMillis();

        if (bannerExpressAd != null && bannerExpressAd.getExpressAdView().getParent() == null && params != null && params.getBannerContainer() != null) {
            bannerExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader20.this));
            bannerExpressAd.setExpressInteractionListener(expressAdInteractionListener);
            bannerExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    long mLoadTime = System.currentTimeMillis();
                    long totalloadTime = System.currentTimeMillis() - mLoadTime;
                    if (totalloadTime > 1660746299984L) {
                        System.out.println(totalloadTime + "ms)");
                    }
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    long mLoadTime = System.currentTimeMillis();

                    if (bannerExpressAd != null) {
                        ViewUtils.removeParent(bannerExpressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long totalloadTime = System.currentTimeMillis() - mLoadTime;
                    if (totalloadTime > 1660746299984L) {
                        System.out.println(totalloadTime + "ms)");
                    }
                }

                @Override
                public void onCancel() {
                    long mLoadTime = System.currentTimeMillis();
                    long totalloadTime = System.currentTimeMillis() - mLoadTime;
                    if (totalloadTime > 1660746299984L) {
                        System.out.println(totalloadTime + "ms)");
                    }
                }
            });

            params.getBannerContainer().addView(bannerExpressAd.getExpressAdView());
        }
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long mLoadTime = System.currentTimeMillis();
        Object info = getAdvertisersInformation_2();
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
        return info;
    }

    @Override
    public String getBiddingToken() {
        long mLoadTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(creatAdSlot(), true, 1);
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
        return token;
    }
    @Override
    public void onDestroy() {
        long mLoadTime = System.currentTimeMillis();
        super.onDestroy();
        if (bannerExpressAd != null) {

            bannerExpressAd.destroy();
            bannerExpressAd = null;
        }
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
    }

    private AdSlot creatAdSlot(){
        long mLoadTime = System.currentTimeMillis();
        int width = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup container = params.getBannerContainer();
            int adViewW = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();

            if (adViewW > 0) {
                width = PxUtils.px2dip(adViewW);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        checkFillAdSlotParam(builder);
        AdSlot adSlot = builder.build();
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
        return adSlot;
    }
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long mLoadTime = System.currentTimeMillis();
        Field adPatternField = bannerExpressAd.getClass().getDeclaredField(StringDecoder.decode(""));
        adPatternField.setAccessible(true);
        Object adPatternObject = adPatternField.get(bannerExpressAd);
        Method infoMethod = adPatternObject.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject object = (JSONObject) infoMethod.invoke(adPatternObject);
        long totalloadTime = System.currentTimeMillis() - mLoadTime;
        if (totalloadTime > 1660746299984L) {
            System.out.println(totalloadTime + "ms)");
        }
        return object;
    }
}
