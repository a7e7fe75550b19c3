/*
 * Builds the account coin requests. Each public method fills a JSON body and sends it through the
 * one post helper to getUrl(path), with the host and "user/" function name this class supplies.
 * Replies and failures go straight to the caller's Volley listeners.
 */
package com.telmeno.core.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetSeverUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's coins on the server: user info, adding and subtracting coins.
 */
public class UserNetController extends BaseNetController {

    public UserNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "user/";
    }

    @Override
    public String getHost() {
        return NetSeverUtils.getHostCommerceNew();
    }

    public void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("info", new JSONObject(), listener, errorListener);
    }

    public void addCoin(int coin, int scene, String expand, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Adding and subtracting send the same body shape and differ only in the path.
        post("addCoin", coinBody(coin, scene, expand), listener, errorListener);
    }

    public void subtractCoin(int coin, int scene, String expand, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("subtractCoin", coinBody(coin, scene, expand), listener, errorListener);
    }

    private static JSONObject coinBody(int coin, int scene, String expand) {
        JSONObject body = new JSONObject();
        try {
            body.put("coin", coin);
            body.put("scene", scene);
            // For a null expand, org.json's put removes the key, so the body then has no expand
            // field.
            body.put("expand", expand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Every request here goes out as a POST with the JSON body.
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
