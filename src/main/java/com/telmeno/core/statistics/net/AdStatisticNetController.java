package com.telmeno.core.statistics.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class AdStatisticNetController extends BaseNetController {

    private final String TAG = StringDecoder.decode("");
    public AdStatisticNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        String sring = StringDecoder.decode("");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298086L) {
            System.out.println(l + "ms)");
        }
        return sring;
    }

    public void postAdStatistic(@NonNull JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String adData = StringDecoder.decode("");
        String url = getUrl(StringDecoder.decode(""), adData);
        requestBuilder()
                .Url(url)
                .Json(jsonObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298086L) {
            System.out.println(l + "ms)");
        }
    }

    public void postAdErrorStat(int errorType, String entrance, String adSource, String adId, String message,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746298086L) {
            System.out.println(l + "ms)");
        }
    }



}
