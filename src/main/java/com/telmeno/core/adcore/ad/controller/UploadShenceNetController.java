/*
 * Network side of the Shence statistics. Single events are handed to StatCacheManager, while
 * property data is POSTed as JSON to a URL that getHostXmsensors builds from a fixed method path.
 * Requests are assembled and sent through BaseNetController's requestBuilder.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class UploadShenceNetController extends BaseNetController {
    private final String TAG = StringDecoder.decode("eEFaWVFQY11UXU5UeFNEd19bRUFCXVpTQg==");

    public UploadShenceNetController(Context context) {
        super(context);
    }

    public void doStatistics(String event, JSONObject jsonObject) {
        // Delegates to the StatCacheManager instance for this context; this method sends no
        // request itself.
        StatCacheManager.getInstance(mContext).doStatistics(event, jsonObject);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("XlJTWFVVVGpCW0hfVVNvR1VHR1pOVA==");
    }

    /**
     * Wraps lastData under one fixed key in a new JSON object and POSTs it, and the given
     * listeners receive Volley's result. If put throws a JSONException, the error is logged, no
     * request is made, and neither listener is called.
     */
    public void sendPropData(JSONObject lastData, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String methodName = StringDecoder.decode("AlBGXx9XX1hcXEMeQ0ZcW1FRYltIX1VTZUdVR2FBQkFTRERN");
        String requestUrl = getHostXmsensors(methodName);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("XVBEV11H"), lastData);

            requestBuilder()
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();

        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
            e.printStackTrace();
        }
    }
}
