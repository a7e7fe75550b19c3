/*
 * Singleton that forwards statistics events to UploadShenceNetController and reports a user
 * activity channel to the server, announcing progress on the default EventBus. The channel update
 * posts UploadShenceEvent 1 before sending, then 2 on a successful response or 3 on a Volley
 * error.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.event.UploadShenceEvent;
import com.telmeno.core.base.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 *
 * 神策统计相关
 */
public class UploadShenceController {
    public static final String TAG = StringDecoder.decode("eEFaWVFQY11UXU5UdVleQEJaXV9IQw==");
    private static volatile UploadShenceController sIns;
    private Context mContext;
    private UploadShenceNetController mUploadShenceNetController;

    /**
     * Double-checked lazy singleton: the context of the first call decides construction, and
     * contexts passed later are ignored.
     */
    public static UploadShenceController getInstance(Context context) {
        if (sIns == null) {
            synchronized (UploadShenceController.class) {
                if (sIns == null) {
                    sIns = new UploadShenceController(context);
                }
            }
        }
        return sIns;
    }

    private UploadShenceController(Context context) {
        mContext = context.getApplicationContext();
        // The net controller gets the caller's original context, not the application context held
        // in mContext.
        mUploadShenceNetController = new UploadShenceNetController(context);
    }

    public void doStatistics(String event, JSONObject jsonObject) {
        mUploadShenceNetController.doStatistics(event, jsonObject);
    }

    public void updateUserActivityChannel(String atyChannelName) {
        // Posted before the body is built, so subscribers see 1 even when a JSONException later
        // stops the request and neither 2 nor 3 follows.
        EventBus.getDefault().post(new UploadShenceEvent(1));
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecoder.decode("TFJCX0ZdRExuUEVQWFhVWA=="), atyChannelName);
            mUploadShenceNetController.sendPropData(jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EventBus.getDefault().post(new UploadShenceEvent(2));

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EventBus.getDefault().post(new UploadShenceEvent(3));
                }
            });

        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
            e.printStackTrace();
        }
    }


}
