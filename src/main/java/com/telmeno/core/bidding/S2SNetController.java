package com.telmeno.core.bidding;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.bidding.entry.S2SRequest;
import com.telmeno.core.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class S2SNetController extends BaseNetController {


    public final static S2SNetController getInstance(){
        return InnerS2SNetController.S_2_S_NET_CONTROLLER;
    }

    @Override
    public String getFunName() {
        return null;
    }

    public static class InnerS2SNetController{
        private final static S2SNetController S_2_S_NET_CONTROLLER=new S2SNetController();

        private InnerS2SNetController() {}
    }

    private S2SNetController() {
        super(SceneAdSdk.getApplication());
    }

    public final void requestS2SBiddingToken(String appId , String slotId, String buyerId,
                                              ICommonRequestListener<S2SResultResponse> listener){

        S2SRequest request=new S2SRequest();
        S2SRequest.Imp imp=new S2SRequest.Imp();
        imp.bidfloorcur = StringDecoder.decode("");

        S2SRequest.Imp.Video video=new S2SRequest.Imp.Video();
        video.h= ScreenUtils.getAppScreenHeight();
        video.w=ScreenUtils.getAppScreenWidth();
        imp.video=video;

        imp.tagid=slotId;
        List<S2SRequest.Imp> impList=new ArrayList<>();
        impList.add(imp);
        request.imp=impList;


        S2SRequest.App app=new S2SRequest.App();
        app.id=appId;
        app.bundle= AppUtils.getAppPackageName();

        app.name=AppUtils.getAppName();
        request.app=app;



        S2SRequest.Device device=new S2SRequest.Device();
        device.ua= Machine.getUserAgentWeb();
        device.h= ScreenUtils.getScreenHeight();
        device.w= ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if(networkType== NetworkUtils.NetworkType.NETWORK_ETHERNET){
            device.connectiontype=1;
        }else if(networkType== NetworkUtils.NetworkType.NETWORK_WIFI){
            device.connectiontype=2;
        }else if(networkType== NetworkUtils.NetworkType.NETWORK_2G){
            device.connectiontype=4;
        }else if(networkType== NetworkUtils.NetworkType.NETWORK_3G){
            device.connectiontype=5;
        }else if(networkType== NetworkUtils.NetworkType.NETWORK_4G){
            device.connectiontype=6;
        }else {
            device.connectiontype=0;
        }
        device.ifa= Machine.getIMEI(SceneAdSdk.getApplication());
        S2SRequest.Device.Geo geo=new S2SRequest.Device.Geo();
        geo.country =StringDecoder.decode("");
        device.geo=geo;
        device.make=Build.MANUFACTURER;
        device.model=Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv=Build.VERSION.RELEASE;
        device.devicetype = StringDecoder.decode("");
        device.language = StringDecoder.decode("");
        S2SRequest.Device.Ext ext=new S2SRequest.Device.Ext();
        ext.oaid=SceneAdSdk.getMdidInfo().getOaid();
        ext.androidId=NetSeverUtils.getAndroidId(SceneAdSdk.getApplication());
        device.ext=ext;

        request.device=device;

        S2SRequest.Ext ext1=new S2SRequest.Ext();
        ext1.buyerId=buyerId;
        request.ext=ext1;


        String urlPath=NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder.decode(""),StringDecoder.decode(""));
        try {
            JSONObject jsonObject=new JSONObject(JSON.toJSONString(request));
            SecurityNetRequest build = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(urlPath)
                    .Json(jsonObject)
                    .Method(Request.Method.POST)
                    .Success(response -> listener.onSuccess(JSON.parseObject(response.toString(), S2SResultResponse.class))).Fail(error -> listener.onFail(error.getMessage()))
                    .build();
            build.request();
        } catch (JSONException e) {
        }
    }
}
