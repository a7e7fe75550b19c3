package com.telmeno.core.kuaishoucore.adloaders;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.ABIDAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.GETNetRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.kuaishoucore.bidding.S2SBidNetController;
import com.telmeno.core.kuaishoucore.bidding.S2SResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * description: 快手广告加载器的通用基类
 */
abstract public class BaseKsLoader extends ABIDAdLoader {

    // S2S 竞价返回的快手原始响应 JSON
    public String ksOriginResponseJson ;
    public BaseKsLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkSource) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sdkSource);
    }

    private void dealFail(String s, String s2) {
        final long l1 = System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            final long start = System.currentTimeMillis();
            // 已超时则不再处理
            if (isTimeOut) {
                final long cost = System.currentTimeMillis() - start;
                if (cost > 1660746291611L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            loadNext();
            loadFailStat(s + StringDecoder.decode("") + s2);
            biddingLossNotifyServer();
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1660746291611L) {
                System.out.println(cost + "ms)");
            }
        });
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
    }

    private String getBiddingToken() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            final long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1660746291611L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        final String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(this.createScene().build());
        final long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
        return bidRequestToken;
    }

    @Override
    public void biddingLossNotifyServer() {
        final long l1 = System.currentTimeMillis();
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void biddingWinNotifyServer() {
        final long l1 = System.currentTimeMillis();
        final String winNotifyUrl = this.winNotifyUrl;
        if (winNotifyUrl != null) {
            final String replace = winNotifyUrl.replace(StringDecoder.decode(""), String.valueOf(this.getEcpmByProperty()));
            LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + replace);
            ((GETNetRequest)GETNetRequest.requestBuilder(SceneAdSdk.getApplication()).Url(replace).Success(response -> {
                final long start = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                final long cost = System.currentTimeMillis() - start;
                if (cost > 1660746291611L) {
                    System.out.println(cost + "ms)");
                }
            }).Fail(error -> {
                final long start = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                final long cost = System.currentTimeMillis() - start;
                if (cost > 1660746291611L) {
                    System.out.println(cost + "ms)");
                }
            }).build()).request();
        }
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
    }

    public void checkKsLoadManagerLoadAD(Runnable onGetContext) {
        final long l1 = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() != null) {
            onGetContext.run();
        }
        else {
            loadNext();
            loadFailStat(StringDecoder.decode(""));
        }
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291610L) {
            System.out.println(cost + "ms)");
        }
    }

    public KsScene.Builder createScene() {
        final long l1 = System.currentTimeMillis();
        final KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.positionId));
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(""), this.makeRewardCallbackUserid());
        hashMap.put(StringDecoder.decode(""), this.makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(hashMap);
        if (!TextUtils.isEmpty((CharSequence)this.ksOriginResponseJson)) {
            builder.setBidResponse(this.ksOriginResponseJson);
        }
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
        return builder;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        final long l1 = System.currentTimeMillis();
        final boolean biddingMode = this.isBiddingMode();
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
        return biddingMode;
    }

    @Override
    public void loadAfterInit() {
        final long l1 = System.currentTimeMillis();
        if (this.isBiddingMode()) {
            final String biddingToken = this.getBiddingToken();
            if (TextUtils.isEmpty((CharSequence)biddingToken)) {
                this.dealFail(String.valueOf(504), StringDecoder.decode(""));
                final long cost = System.currentTimeMillis() - l1;
                if (cost > 1660746291610L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            S2SBidNetController.getInstance().requestS2SBiddingToken(biddingToken, positionId, new ICommonRequestListener<S2SResponse>() {
                @Override
                public void onSuccess(S2SResponse s2SResponse) {
                    final long l1 = System.currentTimeMillis();
                    final S2SResponse.KsOriginResponse ksOriginResponse = s2SResponse.ksOriginResponse;
                    final List<S2SResponse.KsOriginResponse.AdBids> adBids = ksOriginResponse == null ? null : ksOriginResponse.adBids;
                    final boolean b = adBids == null || adBids.isEmpty();
                    if (!b) {
                        final S2SResponse.KsOriginResponse.AdBids o = adBids.get(0);
                        if (!TextUtils.isEmpty(o.ecpm)) {
                            try {
                                o.bidEcpm = o.ecpm;
                                if (o.winNoticeUrl != null) {
                                    o.winNoticeUrl = o.winNoticeUrl.replace(StringDecoder.decode(""), o.bidEcpm);
                                }
                                final Double bidEcpmPrice = Double.parseDouble(o.ecpm) / 100.0d;
                                ksOriginResponseJson = JSON.toJSONString(ksOriginResponse);
                                loadAfterInitS2S(ksOriginResponseJson, bidEcpmPrice, o.winNoticeUrl, null);
                                final long cost = System.currentTimeMillis() - l1;
                                if (cost > 1660746291610L) {
                                    System.out.println(cost + "ms)");
                                }
                                return;
                            }catch (Exception e){
                                // 竞价数据解析失败时按失败处理
                            }
                        }
                    }
                    BaseKsLoader.this.dealFail(String.valueOf(504), StringDecoder.decode(""));
                    final long cost = System.currentTimeMillis() - l1;
                    if (cost > 1660746291610L) {
                        System.out.println(cost + "ms)");
                    }
                }

                @Override
                public void onFail(String s) {
                    final long l1 = System.currentTimeMillis();
                    BaseKsLoader.this.dealFail(String.valueOf(504), s);
                    final long cost = System.currentTimeMillis() - l1;
                    if (cost > 1660746291610L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        } else {
            this.loadAfterInitNormalOrS2S();
        }
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291610L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void setAdvertisersEvent() {
        final long l1 = System.currentTimeMillis();
        AdInfo advertisersInformation = null;
        try {
            advertisersInformation = (AdInfo)this.getAdvertisersInformation();
        }
        catch (Throwable t) {
            t.printStackTrace();
            LogUtils.loge((String)null, StringDecoder.decode(""));
        }
        if (advertisersInformation != null) {
            if (advertisersInformation.adBaseInfo != null) {
                if (!TextUtils.isEmpty((CharSequence)advertisersInformation.adBaseInfo.appName)) {
                    this.mStatisticsAdBean.setAdAppName(advertisersInformation.adBaseInfo.appName);
                    this.mStatisticsAdBean.setAdAppDeveloperName(advertisersInformation.adBaseInfo.corporationName);
                    this.mStatisticsAdBean.setAdAppPackageName(advertisersInformation.adBaseInfo.appPackageName);
                }
                else {
                    this.mStatisticsAdBean.setAdAppName(advertisersInformation.adBaseInfo.productName);
                }
                this.mStatisticsAdBean.setAdDesc(advertisersInformation.adBaseInfo.adDescription);
            }
        }
        final long cost = System.currentTimeMillis() - l1;
        if (cost > 1660746291611L) {
            System.out.println(cost + "ms)");
        }
    }}
