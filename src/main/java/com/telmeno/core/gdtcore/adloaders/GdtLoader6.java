package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class GdtLoader6 extends BaseGdtLoader {

    private RewardVideoAD mRewardVideoAD;

    public GdtLoader6(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener baseAdListener, AdWorkerParams adWorkerParams,String s2sToken) {
        super( context,  source,  positionConfigItem,  baseAdListener,  adWorkerParams,s2sToken);
    }
    private boolean mHasCallAdLoaded = false;
    private boolean mHasAdShow = false;
    @Override
    public void loadAfterInitNormalOrS2S() {
        long startTime = System.currentTimeMillis();
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (mHasCallAdLoaded) {
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
                    return;
                }
                mHasCallAdLoaded = true;
                setGDTCurADSourceEcpmPrice(mRewardVideoAD.getECPM(), mRewardVideoAD.getECPMLevel());
                loadSucceed = true;

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onError(AdError adError) {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    if (mHasCallAdLoaded) {
                        showFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    } else {
                        biddingLossNotifyGdtServer("", 0, 3);
                        loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        loadNext();
                    }
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onVideoCached() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode(""));
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onADShow() {
                long callbackStartTime = System.currentTimeMillis();

                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onADExpose() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long callbackStartTime = System.currentTimeMillis();
                // 获取奖励信息
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode(""));
                Object info = map.get(StringDecoder.decode(""));
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + info);
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if (callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onVideoComplete() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if ( callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onADClick() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") );
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if ( callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }

            @Override
            public void onADClose() {
                long callbackStartTime = System.currentTimeMillis();

                LogUtils.logd(AD_LOG_TAG, GdtLoader6.this.toString() + StringDecoder.decode(""));
                if (adListener != null ) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;if ( callbackElapsed > 1660746295631L)System.out.println(callbackElapsed + "ms)");
            }



        };
        mRewardVideoAD = createRewardVideoAD(application, positionId, listener, s2sToken);
        mRewardVideoAD.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
    }





    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject obj = getAdvertisersInformation_2();
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
        return obj;
    }
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
        return true;
    }

    @Override
    public boolean isShow() {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        if(!mHasAdShow && mRewardVideoAD != null){

            ret = mRewardVideoAD.hasShown();
        }else{
            ret = mHasAdShow;
        }
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
        return  ret;
    }


    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if(mHasAdShow == true){
            LogUtils.logw(null,StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
            return;
        }
        if(mRewardVideoAD != null) {
            if (!mRewardVideoAD.hasShown()) {
                 mHasAdShow = true;
                 mRewardVideoAD.showAD();
            }else{
                    LogUtils.logw(null,StringDecoder.decode(""));
                }
        }
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
    }



    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
        return true;
    }

    @Override
    public void gdtBiddingECPMWin() {
        long startTime = System.currentTimeMillis();
        /**
         * 如果竞价胜利，则向gdt发送win notice
         *
         */
        if(mRewardVideoAD !=null) {
            mRewardVideoAD.sendWinNotification(lossAdLoaderEcpmFen);
        }
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
    }

    @Override
    public void gdtBiddingECPMLoss(String lossAdSourceId, int lossAdEcpmFen) {
        long startTime = System.currentTimeMillis();
        /**
         * 竞价失败下发loss report给gdt，
         * ECPM比别人低，即竞价失败
         */
        if(mRewardVideoAD !=null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossAdSourceId + StringDecoder.decode("") + lossAdEcpmFen);
            mRewardVideoAD.sendLossNotification(lossAdEcpmFen, 1, lossAdSourceId);
        }
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
    }

    // Reads the advertiser JSON out of the SDK's internal fields by reflection
    public JSONObject getAdvertisersInformation_2() throws Throwable{
        long startTime = System.currentTimeMillis();
        Object AdInfo = FieldHelp.getField(mRewardVideoAD ,mRewardVideoAD.getClass().getSuperclass().getSuperclass(),StringDecoder.decode(""));
        Object oAdData  = FieldHelp.getField(AdInfo ,AdInfo.getClass(),StringDecoder.decode(""));
        Object innerData  = FieldHelp.getField(oAdData ,oAdData.getClass().getSuperclass(),StringDecoder.decode(""));
        Object jsonData = (JSONObject) FieldHelp.getField(innerData ,innerData.getClass().getSuperclass(),StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;if ( elapsed > 1660746295632L)System.out.println(elapsed + "ms)");
        return (JSONObject) jsonData;
    }
}
