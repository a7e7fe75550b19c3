package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.StringDecoder;

public abstract class ABIDAdLoader extends AdLoader {
    public ABIDAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, source, config, listener, params, sceneAdId);
    }

    @Override
    public void biddingECPMLoss( AdLoader winEcpmAdLoader) {
        super.biddingECPMLoss(winEcpmAdLoader);
        if (isBiddingMode()) {

            isBiddingSuccess = false;
            addLoadMode(8);
            removeLoadMode(4);

            this.winEcpmAdLoader = winEcpmAdLoader;
            winAdLoaderEcpmFen = calculateWinEcpmFenWhenLoss(winEcpmAdLoader.getEcpmByProperty());
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + this.winEcpmAdLoader.getEcpmByProperty() + StringDecoder.decode("") + winAdLoaderEcpmFen + StringDecoder.decode(""));

            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + winAdLoaderEcpmFen + StringDecoder.decode(""));

            biddingLossNotifyServer();

            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winAdLoaderEcpmFen);
            loadFailStat(StringDecoder.decode(""));
        }

    }

    public abstract void biddingWinNotifyServer();

    public abstract void biddingLossNotifyServer();


    public String winNotifyUrl;

    public String lossNotifyUrl;

    public String s2sToken;

    @Deprecated
    public boolean isBiddingSuccess;

    public Double s2sEcpm;


    public int winAdLoaderEcpmFen;
    public int lossAdLoaderEcpmFen;
    @Override
    public void biddingECPMWin( AdLoader lossAdLoader) {
        super.biddingECPMWin(lossAdLoader);
        if (isBiddingMode()) {
            isBiddingSuccess = true;
            addLoadMode(4);
            removeLoadMode(8);

            this.lossAdLoader = lossAdLoader;
            lossAdLoaderEcpmFen = calculateWinEcpmFenWhenWin();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + lossAdLoaderEcpmFen + StringDecoder.decode(""));


            biddingWinNotifyServer();

            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossAdLoaderEcpmFen);
        }
    }


    public AdLoader winEcpmAdLoader;

    public AdLoader lossAdLoader;

    public AdLoader compareGroupAdLoader;

    /**
     * 当失败的时候计算胜者的价格
     */
    public int calculateWinEcpmFenWhenLoss(double winEcpm) {
        BigDecimal addingPrice = AdConfigCenter.getInstance().getLossPrice();
        BigDecimal bigDecimal = BigDecimal.valueOf(winEcpm).add(addingPrice).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN);
        return bigDecimal.intValue();
    }

    /**
     * 竞价模式下，计算广告胜利的时候的价格
     */
    public int calculateWinEcpmFenWhenWin() {
        BigDecimal addingPrice = AdConfigCenter.getInstance().getWinPrice();
        double v = Math.floor(1 + Math.random() * 5d);
        double ecpm = 0;
        if (lossAdLoader != null) {
            ecpm = lossAdLoader.getEcpmByProperty();
        } else {
            ecpm = getEcpmByProperty();
        }
        double min = Math.min(getEcpmByProperty() - (v * 0.01), ecpm + addingPrice.doubleValue());
        BigDecimal bigDecimal = BigDecimal.valueOf(min).multiply(BigDecimal.valueOf(100));
        return bigDecimal.intValue();
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public boolean isBiddingModeS2s() {
        return true;
    }

    public abstract void loadAfterInitNormalOrS2S();


    public void loadADWhenS2SSuccess() {
        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        startCountTime();
        loadAfterInitNormalOrS2S();
    }

    public void loadAfterInitS2S(String s2stoken, Double ecpm, String winNotifyUrl, String lossNotifyUrl) {
        //处理 S2S
        s2sToken = s2stoken;
        s2sEcpm = ecpm;
        this.winNotifyUrl = winNotifyUrl;
        this.lossNotifyUrl = lossNotifyUrl;
        setCurADSourceEcpmPrice(ecpm);

        resetLoadAdTimeOutHandler();
        biddingS2SGetPriceSuccess();
    }
}
