package com.telmeno.core.adcore.ad.adsources.hudong_ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class HdAdNetController extends BaseNetController {

    public HdAdNetController(Context context){
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void loadAd(String alId, Response.Listener<JSONObject> listener,Response.ErrorListener errorListener){
        String url = getUrl(StringDecoder.decode("")+alId);
        JSONObject jsonRequest = new JSONObject();
        requestBuilder()
                .Url(url)
                .Json(jsonRequest)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.GET)
                .build()
                .request();
    }
}
