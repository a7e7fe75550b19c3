package com.telmeno.core.support.functions.WinningDialog.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class WinningDialogNetController extends BaseNetController {

    private static final String TAG = StringDecoder.decode("");

    public WinningDialogNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void thirdPartyDouble(String params,
                                 Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorProcedure){
        String url = this.getUrl(StringDecoder.decode(""));
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), params);
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorProcedure)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            LogUtils.loge(TAG, e);
        }
    }
}
