package com.telmeno.core.support.functions.innerbuy;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class InnerBuyModel extends BaseNetController {
    private static final String QUERY_COMMODITY_LIST = StringDecoder.decode("");
    private static final String ORDER_WITH_COMMODITY = StringDecoder.decode("");
    private static final String QUERY_COMMODITY_STATUS = StringDecoder.decode("");
    private static final String QUERY_ORDER_HISTORY_LIST = StringDecoder.decode("");

    public InnerBuyModel(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getHost() {
        return NetSeverUtils.getHostCommerceNew();
    }

    public void orderWithCommodity(String commodityID, int commodityNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(ORDER_WITH_COMMODITY);
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), commodityID);
            obj.put(StringDecoder.decode(""), commodityNum);
        } catch (JSONException e) {

        }
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(obj)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();

        request.request();
    }

    public void queryCommodityList(String commodityKey, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(QUERY_COMMODITY_LIST);
        JSONObject obj = null;
        if (!TextUtils.isEmpty(commodityKey)) {
            obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(""), commodityKey);
            } catch (JSONException e) {
            }
        }
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(obj)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();

        request.request();
    }

    public void queryOrderHistoryList( Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(QUERY_ORDER_HISTORY_LIST);
        JSONObject obj = null;
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(obj)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();

        request.request();
    }

    public void queryOrderStatus(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(QUERY_COMMODITY_STATUS);
        JSONObject obj = null;
        if (!TextUtils.isEmpty(orderId)) {
            obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(""), orderId);
            } catch (JSONException e) {
            }
        }
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(obj)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();

        request.request();
    }
}
