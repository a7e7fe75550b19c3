package com.telmeno.core.kuaishoucore.bidding;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.SecurityNetRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class S2SBidNetController extends BaseNetController {

    public S2SBidNetController() {
        super(SceneAdSdk.getApplication());
    }

    public static class InnerS2SBidNetController {
        private static final S2SBidNetController S_2_S_NET_CONTROLLER = new S2SBidNetController();

        private InnerS2SBidNetController() {}
    }

    public static S2SBidNetController getInstance() {
        return S2SBidNetController.InnerS2SBidNetController.S_2_S_NET_CONTROLLER;
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getHost() {
        return NetSeverUtils.getHost3();
    }

    //媒体方S2S服务调用入参，广告位信息列表
    public final void requestS2SBiddingToken(String s2SToken, String posId, ICommonRequestListener<S2SResponse> listener) {
        try {
            String url = getUrl(StringDecoder.decode(""));
            S2SRequest s2SRequest = new S2SRequest();
            s2SRequest.s2sToken = s2SToken;
            S2SRequest.AdImpInfo adImpInfo = new S2SRequest.AdImpInfo();
            adImpInfo.posId = posId;
            List<S2SRequest.AdImpInfo> adImpInfoList = new ArrayList<>();
            adImpInfoList.add(adImpInfo);
            s2SRequest.adImpInfo = adImpInfoList;

            JSONObject jsonObject = new JSONObject(JSON.toJSONString(s2SRequest));
            SecurityNetRequest netRequest = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(jsonObject)
                .Method(Request.Method.POST)
                .Success(response -> {
                    listener.onSuccess(JSON.parseObject(response.toString(), S2SResponse.class));
                }).Fail(error -> listener.onFail(error.getMessage())).build();
            netRequest.request();
        } catch (JSONException e) {
            listener.onFail(e.getMessage());
        }

    }
}
