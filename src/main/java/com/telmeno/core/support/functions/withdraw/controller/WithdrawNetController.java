package com.telmeno.core.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetSeverUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawing coins: the withdraw options, and applying for one.
 */
public class WithdrawNetController extends BaseNetController {

    public WithdrawNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "withdraw/";
    }

    @Override
    public String getHost() {
        return NetSeverUtils.getHostCommerceNew();
    }

    public void withDraw(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("apply", body("userId", userId), listener, errorListener);
    }

    public void pointsWithdrawPage(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("page", body("userId", userId), listener, errorListener);
    }

    public void pointsAllWithdrawPage(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("allPage", body("userId", userId), listener, errorListener);
    }

    public void withdrawApplyWithdrawId(String sysCode, String pointsWithdrawId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = body("sysCode", sysCode);
        put(body, "pointsWithdrawId", pointsWithdrawId);
        post("applyWithdrawId", body, listener, errorListener);
    }

    public void withdrawApplyWithdrawId(int accountType, String sysCode, String pointsWithdrawId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = body("sysCode", sysCode);
        put(body, "pointsWithdrawId", pointsWithdrawId);
        put(body, "accountType", accountType);
        post("applyWithdrawId", body, listener, errorListener);
    }

    private static JSONObject body(String key, Object value) {
        JSONObject body = new JSONObject();
        put(body, key, value);
        return body;
    }

    private static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder()
                .Url(getUrl(path))
                .Json(body)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}
