package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.GDTInteractionRenderWrapper;
import com.telmeno.core.adcore.ad.data.result.GDTRenderWrapper;
import com.telmeno.core.adcore.ad.loader.ABIDAdLoader;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdSourceTypeOldDataManagement;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.GETNetRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.device.Md5Utils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.bidding.S2SNetController;
import com.telmeno.core.bidding.entry.S2SResultResponse;
import com.telmeno.core.gdtcore.GDTSource;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class BaseGdtLoader extends ABIDAdLoader{
    public final int gdtBiddingMode = AdConfigCenter.getInstance().getGDTBiddingMode();
    private static final String AUCTION_PRICE = StringDecoder.decode("");
    private static final String AUCTION_SEAT_ID = StringDecoder.decode("");
    private static final String AUCTION_LOSS = StringDecoder.decode("");
    public Activity loadActivity;

    public BaseGdtLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String extra) {
        super(context, adSource, positionConfig, adListener, adWorkerParams, extra);
        loadActivity = ActivityUtils.getActivityByContext(context);
        if(loadActivity == null){
            loadActivity = ActivityUtils.getTopActivity();
        }
    }

    public abstract void gdtBiddingECPMLoss(String detailLossReason, int detailAuctionPriceFen);

    @Override
    public void biddingECPMLoss(AdLoader winAdLoader) {
        super.biddingECPMLoss(winAdLoader);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            String detailLossReason = winAdLoader.getSource().getSourceType().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
            int detailAuctionPriceFen = winAdLoaderEcpmFen;
            gdtBiddingECPMLoss(detailLossReason, detailAuctionPriceFen);
        }
    }

    public abstract void gdtBiddingECPMWin();

    @Override
    public void biddingECPMWin(AdLoader winAdLoader) {
        super.biddingECPMWin(winAdLoader);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            gdtBiddingECPMWin();
        }
    }

    @Override
    public boolean isBiddingModeS2s() {
        return gdtBiddingMode == 1;
    }


    public interface NotifyServerBiddingLossReason{
        /**
         * ​广告位层面最高出价低于平台最低价；
         */
        int LOW_PRICE = 1;
        /**
         * ​请求超时；
         */
        int TIME_OUT = 2;
        /**
         * ​广告位无填充；
         */
        int NO_AD = 3;
        /**
         * 无返回包
         */
        int NO_RETURN_PACKAGE = 4;

        /**
         * 拉取广告超过有效期
         */
        int GET_AD_OVER_EXPIRATION_TIME = 5;

        /**
         *   其他
         */
        int OTHER = -1;
    }

    @Override
    public void biddingLossNotifyServer() {
        biddingLossNotifyGdtServer(Md5Utils.MD5Encode(winEcpmAdLoader.getSource().getSourceType()), winAdLoaderEcpmFen, NotifyServerBiddingLossReason.LOW_PRICE);
    }


    /**
     * S2S 竞价模式下，把竞败信息填入 lossNotifyUrl 并上报
     *
     * @param lossAdSourceType
     * @param lossAdSourceEcpmFen
     * @param reason
     */
    public void biddingLossNotifyGdtServer(String lossAdSourceType,int lossAdSourceEcpmFen,int reason){
        if(lossNotifyUrl != null && property == 5 && gdtBiddingMode == 1){
            lossNotifyUrl = lossNotifyUrl.replace(AUCTION_PRICE, lossAdSourceEcpmFen == 0 ? "" : String.valueOf(lossAdSourceEcpmFen));
            lossNotifyUrl = lossNotifyUrl.replace(AUCTION_SEAT_ID, lossAdSourceType);
            lossNotifyUrl = lossNotifyUrl.replace(AUCTION_LOSS, String.valueOf(reason));
            LogUtils.logd(AD_LOG_TAG+StringDecoder.decode(""), StringDecoder.decode("") + lossNotifyUrl);
            GETNetRequest getNetRequest = (GETNetRequest)GETNetRequest.requestBuilder(SceneAdSdk.getApplication())
                    .Url(lossNotifyUrl)
                    .Success((Response.Listener<String>) response -> LogUtils.logd(AD_LOG_TAG+StringDecoder.decode(""), StringDecoder.decode("")))
                    .Fail((Response.ErrorListener) error ->  LogUtils.logd(AD_LOG_TAG+StringDecoder.decode(""), StringDecoder.decode("")))
                    .build();
            getNetRequest.request();
        }

    }

    /**
     * S2S 竞价模式下，把竞胜信息填入 winNotifyUrl 并上报
     */
    @Override
    public void biddingWinNotifyServer() {
        if(winNotifyUrl != null && property == 5 && gdtBiddingMode == 1){
            winNotifyUrl = winNotifyUrl.replace(AUCTION_PRICE, lossAdLoaderEcpmFen == 0 ? "" : String.valueOf(lossAdLoaderEcpmFen));
            GETNetRequest getNetRequest = (GETNetRequest)GETNetRequest.requestBuilder(SceneAdSdk.getApplication())
                    .Url(winNotifyUrl)
                    .Success((Response.Listener<String>) response -> LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("")))
                    .Fail((Response.ErrorListener) error ->  LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("")))
                    .build();
            getNetRequest.request();
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceTypeOldDataManagement.findAdSourceTypeByAdSource(this);
    }

    public String getAppId() {
        return ((GDTSource) getSource()).getAppId();
    }

    public RewardVideoAD createRewardVideoAD(Context context, String appId, RewardVideoADListener oneAdAndLoadListener, String token) {
        Boolean sMutedConfig = null;
        if (mutedConfig != 0) {
            sMutedConfig = !(mutedConfig == 1);
        }
        RewardVideoAD rewardVideoAD;
        if(TextUtils.isEmpty(token)){
            if (sMutedConfig == null) {
                rewardVideoAD = new RewardVideoAD(context, appId, oneAdAndLoadListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, appId, oneAdAndLoadListener, sMutedConfig);
            }
        }else{
            if (sMutedConfig == null) {
                rewardVideoAD = new RewardVideoAD(context, appId, oneAdAndLoadListener,true,token);
            } else {
                rewardVideoAD = new RewardVideoAD(context, appId, oneAdAndLoadListener, sMutedConfig,token);
            }
        }

        ServerSideVerificationOptions serverSideVerificationOptions = new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build();
        rewardVideoAD.setServerSideVerificationOptions(serverSideVerificationOptions);
        return rewardVideoAD;
    }

    @Override
    public boolean isSupportCache() {
        return loadActivity != null;
    }

    @Override
    public void loadAfterInit() {
        if (property == 5) {
            if (gdtBiddingMode == 1) {
                final BaseGdtLoader finalThis = this;
                HashMap<String, Object> parameters = new HashMap<>();
                final String bidToken = GDTAdSdk.getGDTAdManger().getBuyerId(parameters);
                S2SNetController.getInstance().requestS2SBiddingToken(getAppId(), positionId, bidToken, new ICommonRequestListener<S2SResultResponse>() {
                    private void dealFail(final String fCode, final String fReason){
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isTimeOut) {
                                    return;
                                }
                                finalThis.loadNext();
                                loadFailStat(fCode + StringDecoder.decode("") + fReason);
                                // 无返回包
                                biddingLossNotifyGdtServer("", 0, NotifyServerBiddingLossReason.NO_RETURN_PACKAGE);
                            }
                        });
                    }

                    @Override
                    public void onFail(final String fReason) {
                        dealFail(String.valueOf(504), fReason);
                    }
                    @Override
                    public void onSuccess(S2SResultResponse result) {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isTimeOut) {
                                    return;
                                }
                                List<S2SResultResponse.Seatbid> seatbids = result.seatbid;
                                if (seatbids != null && !seatbids.isEmpty()) {
                                    List<S2SResultResponse.Seatbid.Bid> bids = seatbids.get(0).bid;
                                    if (bids != null && !bids.isEmpty()) {
                                        S2SResultResponse.Seatbid.Bid bidResp = bids.get(0);
                                        try {
                                            if (bidResp.price != null) {
                                                Double price = Double.parseDouble(bidResp.price) / 100;
                                                loadAfterInitS2S(result.s2sToken, price, bidResp.nurl, bidResp.lurl);
                                                return;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                dealFail(result.nbr, StringDecoder.decode(""));
                            }
                        });
                    }
                });
            } else {
                s2sToken = null;
                s2sEcpm = null;
                loadAfterInitNormalOrS2S();
            }
        } else {
            s2sToken = null;
            s2sEcpm = null;
            loadAfterInitNormalOrS2S();
        }
    }

    @Override
    public void setAdvertisersEvent() {
        JSONObject advertiserInfo = null;
        try {
            JSONObject obj = (JSONObject) getAdvertisersInformation();
            if (obj != null) {
                advertiserInfo = new JSONObject();
                advertiserInfo.put(StringDecoder.decode(""), obj.optString(StringDecoder.decode(""), null));
                advertiserInfo.put(StringDecoder.decode(""), obj.optString(StringDecoder.decode(""), null));
                advertiserInfo.put(StringDecoder.decode(""), obj.optString(StringDecoder.decode(""), null));
                JSONObject appInfoObj = new JSONObject(obj.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                advertiserInfo.put(StringDecoder.decode(""), appInfoObj.optString(StringDecoder.decode(""), null));
                advertiserInfo.put(StringDecoder.decode(""), appInfoObj.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            LogUtils.loge(null, StringDecoder.decode(""));
        } finally {
            if (advertiserInfo != null) {
                mStatisticsAdBean.setAdAppName(advertiserInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(advertiserInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(advertiserInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(advertiserInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(advertiserInfo.optString(StringDecoder.decode(""), null));
            }
        }
    }

    public void setGDTCurADSourceEcpmPrice(int price, String gdtPrice) {
        if (property == 5) {
            if (gdtBiddingMode == 1) {
                if (s2sEcpm != null) {
                    setCurADSourceEcpmPrice(s2sEcpm);
                }
            } else {
                if (price != -1) {
                    setCurADSourceEcpmPrice(price / 100d);
                }
            }
        } else {
            try {
                setCurADSourceEcpmPrice(Double.valueOf(gdtPrice));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {
        INativeAdRender nativeAdRender = new GDTRenderWrapper(render);
        return nativeAdRender;
    }

    @Override
    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        IInteractionAdRender nativeAdRender = new GDTInteractionRenderWrapper(render);
        return nativeAdRender;
    }
}
