/*
 * Loads one GDT native unified ad, either normally or with a server-to-server token, and keeps the
 * first returned item in nativeUnifiedADData. On load it records the item's eCPM, wraps it in a
 * GDTNativeAd2 and tells adListener. An empty result or an SDK error moves on with loadNext
 * instead. The stored item is shared by showing, bidding win and loss notices, resume and destroy,
 * and app-info filling, so each of these does nothing while it is still null.
 */
package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.GDTNativeAd2;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdStyle29;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Gdt 信息流加载器
 */
public class GdtLoader7 extends BaseGdtLoader {
    private NativeUnifiedADData nativeUnifiedADData;

    public GdtLoader7(Context mContext, AdSource adResultDTO, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sid) {
        super(mContext, adResultDTO, positionConfigItem, adListener, adWorkerParams, sid);
    }

    @Override
    public void doShow(Activity activity) {
        
        // nativeAdData is set only after a successful load; the proxy listener is attached only
        // then, but renderNativeView runs either way.
        if (nativeAdData != null) {
            SimpleAdListenerProxy nativeAdListenerProxy = new SimpleAdListenerProxy(adListener,null){
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    
                }
            };
            nativeAdData.setAdListener(nativeAdListenerProxy);

        }


        renderNativeView();

        
    }


    @Override
    public void gdtBiddingECPMLoss(String sdkAdCode,int lossECPM) {
        
        if (nativeUnifiedADData != null) {
            // The log line joins the source type, positionId, the given code and the losing price
            // between decoded text pieces.
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("yIiF07+E34mr") + getSource().getSourceType() + StringDecoder.decode("wo260ouX15Ww15C82Yqq")
                    + positionId + StringDecoder.decode("DdStqNSIkNCbocmMpdGbqtSOhtaJgN6ClduMudmNvtaNr9eYnNGJusunj3d0et+Jqw==") + sdkAdCode
                    + StringDecoder.decode("wo263o6n146o1Le1U1VAWd+Jqw==") + lossECPM);
            // Forwards the losing price and sdkAdCode to the SDK, with a fixed second argument of
            // 1.
            nativeUnifiedADData.sendLossNotification(lossECPM, 1, sdkAdCode);
        }

        
    }

    @Override
    public void gdtBiddingECPMWin() {
        
        if (nativeUnifiedADData != null) {
            // The price sent comes from the inherited lossAdLoaderEcpmFen field, not from a
            // parameter.
            nativeUnifiedADData.sendWinNotification(lossAdLoaderEcpmFen);
        }


        
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        
        return getAdvertisersInformation_2();

    }

    @Override
    public boolean isSupportCalculateECPM() {
        
        // Returning true pairs with onADLoaded, which supplies the price through
        // setGDTCurADSourceEcpmPrice.
        return true;

    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        

        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener(){
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                
                // A null or empty list skips to the next source without marking success or calling
                // onAdLoaded, and unlike onNoAD it records no failure stat.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    
                    return;
                }
                // Only the first element is kept, matching the single ad requested by loadData(1).
                nativeUnifiedADData = list.get(0);

                // The price and its level are stored before the wrapper is built and before
                // listeners hear of the load.
                setGDTCurADSourceEcpmPrice(nativeUnifiedADData.getECPM(),nativeUnifiedADData.getECPMLevel());
                nativeAdData = new GDTNativeAd2(nativeUnifiedADData, sceneAdId, getSource()
                        .getSourceType(),positionId, adListener);
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }


                
            }

            @Override
            public void onNoAD(AdError adError) {
                
                // Sends a bidding loss with an empty code and a zero price before falling through
                // to the next source.
                biddingLossNotifyGdtServer("",0,3);
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("anViel9VVFBDE0Jfd3J1RkJaQwkN")+adError.getErrorCode()+StringDecoder.decode("ARE=")+adError.getErrorMsg());
                loadNext();
                // The failure stat text is the error code and message joined by a decoded
                // separator.
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("AA==") + adError.getErrorMsg());


                
            }
        };


        NativeUnifiedAD nativeUnifiedAD;
        // TextUtils.isEmpty is true for both null and "", so a missing token selects the
        // three-argument constructor, and any non-empty token selects the overload that takes it.
        if(TextUtils.isEmpty(this.s2sToken)){
            nativeUnifiedAD = new NativeUnifiedAD(application,this.positionId,nativeADUnifiedListener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(application,this.positionId,nativeADUnifiedListener, this.s2sToken);
        }
        //加载广告
        nativeUnifiedAD.loadData(1);

        
    }

    @Override
    public void onDestroy() {
        
        super.onDestroy();
        // The SDK item is destroyed after the base cleanup has run.
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }




        
    }

    @Override
    public void onResume() {
        
        super.onResume();
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }




        
    }

    public void setAdApkInfo(NativeAdStyle29 nativeAdStyle29){
        
        // When getAppMiitInfo returns null, the style is left unchanged.
        if(nativeUnifiedADData!=null && nativeUnifiedADData.getAppMiitInfo()!=null) {
            nativeAdStyle29.setAdAppVersionName(nativeUnifiedADData.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAdAppAuthorName(nativeUnifiedADData.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setAdAppPrivacyAgreement(nativeUnifiedADData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setAdAppPermissions(nativeUnifiedADData.getAppMiitInfo().getPermissionsUrl());
        }


    }
    @Override
    public INativeAdRender wrapperRender(INativeAdRender iNativeAdRender) {
        
        // Only NativeAdStyle29 renders get the app version, author, privacy and permission
        // details. Every render, filled or not, is then passed to the base wrapper.
        if(iNativeAdRender instanceof NativeAdStyle29){
            setAdApkInfo((NativeAdStyle29) iNativeAdRender);
            
        }
        return super.wrapperRender(iNativeAdRender);
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable {
        
        // Reads a private field of the SDK item by reflection, then a field of that value, using
        // decoded field names. Any Throwable from the lookups goes to the caller.
        Object object1 = FieldHelp.getField(nativeUnifiedADData,nativeUnifiedADData.getClass(),StringDecoder.decode("TA=="));
        Object object2 = FieldHelp.getField(object1,object1.getClass(),StringDecoder.decode("SA=="));
        // The third field is looked up on the superclass of the second object's class, and the
        // result is cast to JSONObject.
        JSONObject jsonObject  = (JSONObject) FieldHelp.getField(object2,object2.getClass().getSuperclass(),StringDecoder.decode("Zg=="));


        return jsonObject;




        
    }


}
