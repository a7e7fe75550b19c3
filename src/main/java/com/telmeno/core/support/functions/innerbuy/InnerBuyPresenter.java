package com.telmeno.core.support.functions.innerbuy;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.IWXPayCallBack;
import com.telmeno.core.base.services.IWeChatService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class InnerBuyPresenter implements FunctionInnerBuy {
    private Application application;
    private InnerBuyModel innerBuyModel;

    public InnerBuyPresenter(Application application) {
        this.application = application;
        innerBuyModel = new InnerBuyModel(application);
    }

    @Override
    public void orderWithCommodity(OrderConfig orderConfig, CallBackListener<OrderResult> successCallBack, CallBackErrorListener errorCallBack) {
        innerBuyModel.orderWithCommodity(orderConfig.getCommodityID(), orderConfig.getCommodityNum(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null){
                    errorCallBack.onError(new CommonResp(-1, StringDecoder.decode("")));
                    return;
                }
               final String orderId = jsonObject.optString(StringDecoder.decode(""));
               String mch_info = jsonObject.optString(StringDecoder.decode(""));
               try {
                   // payment parameters arrive encrypted
                   mch_info = AESUtils.decrypt(mch_info);
                   ModuleService.getService(IWeChatService.class).pay(application, mch_info, new IWXPayCallBack() {
                       @Override
                       public void payFail(int code, String errMsg) {
                           errorCallBack.onError(new CommonResp(code, errMsg));
                       }

                       @Override
                       public void paySuccess() {
                           OrderResult result = new OrderResult();
                           result.setOrderId(orderId);
                           successCallBack.onSuccess(result);
                       }
                   });
               }catch (Exception e){
                   errorCallBack.onError(new CommonResp(-1, StringDecoder.decode("")));
               }

            }
        }, error->{
            errorCallBack.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        queryCommodityList(null, successCallBack, errorCallBack);
    }

    @Override
    public void queryCommodityList(String AAID, CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        innerBuyModel.queryCommodityList(AAID,jsonObject -> {
            JSONArray ja = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (ja != null) {
                successCallBack.onSuccess(ja);
            } else {
                errorCallBack.onError(new CommonResp(-1, StringDecoder.decode("")));
            }
        }, error->{
            errorCallBack.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void queryOrderHistoryList(CallBackListener<JSONArray> successCallBack, CallBackErrorListener errorCallBack) {
        innerBuyModel.queryOrderHistoryList(jsonObject -> {
            JSONArray ja = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (ja != null) {
                successCallBack.onSuccess(ja);
            } else {
                errorCallBack.onError(new CommonResp(-1, StringDecoder.decode("")));
            }
        }, error->{
            errorCallBack.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void queryOrderStatus(String orderId, CallBackListener<OrderStatus> successCallBack, CallBackErrorListener errorCallBack) {
        innerBuyModel.queryOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                OrderStatus orderStatus = JSON.parseObject(jsonObject.toString(), OrderStatus.class);
                if (orderStatus != null){
                    successCallBack.onSuccess(orderStatus);
                }else {
                    errorCallBack.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallBack.onError(CommonResp.dealByVolleyError(error));
            }
        });

    }
}
