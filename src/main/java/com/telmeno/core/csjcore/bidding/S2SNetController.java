package com.telmeno.core.csjcore.bidding;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.csjcore.bidding.entry.S2SRequest;
import com.telmeno.core.csjcore.bidding.entry.S2SResultResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class S2SNetController extends BaseNetController {


    public static S2SNetController getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        S2SNetController instance = InnerS2SNetController.S_2_S_NET_CONTROLLER;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299994L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return instance;
    }

    @Override
    public String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299994L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }


    public final void requestS2SBiddingToken(String sdkToken, String positionId, String sdkPositionId, ICommonRequestListener<S2SResultResponse> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        S2SRequest request = new S2SRequest();
        request.sdkToken = sdkToken;
        request.adsLots = new ArrayList<>();
        request.adsLots.add(StringDecoder.decode("") + SceneAdSdk.getPrdid() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + sdkPositionId);
        String url = NetSeverUtils.getUrl(
                NetSeverUtils.getHost3(),
                StringDecoder.decode(""),
                StringDecoder.decode(""));

        try {
            JSONObject jsonBody = new JSONObject(JSON.toJSONString(request));
            SecurityNetRequest
                    .requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonBody)
                    .Method(Request.Method.POST)
                    .Success(response -> {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        S2SResultResponse p2SResultResponse = JSON.parseObject(response.toString(), S2SResultResponse.class);
                        if (p2SResultResponse == null) {
                            listener.onFail(StringDecoder.decode(""));
                            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                            if (currentTimeMillis3 > 1660746299994L) {
                                System.out.println(currentTimeMillis3 + "ms)");
                                return;
                            }
                            return;
                        }
                        listener.onSuccess(p2SResultResponse);
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis4 > 1660746299994L) {
                            System.out.println(currentTimeMillis4 + "ms)");
                        }
                    })
                    .Fail(error -> {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        listener.onFail(error.getMessage());
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1660746299994L) {
                            System.out.println(currentTimeMillis3 + "ms)");
                        }
                    })
                    .build().request();
        } catch (Exception ignore) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1660746299994L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
    }

    private S2SNetController() {
        super(SceneAdSdk.getApplication());
    }

    public static class InnerS2SNetController {
        private static final S2SNetController S_2_S_NET_CONTROLLER = new S2SNetController();

        private InnerS2SNetController() {
        }
    }
}
