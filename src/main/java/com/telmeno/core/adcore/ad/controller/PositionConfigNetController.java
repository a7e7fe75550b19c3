/*
 * Client for the ad configuration service. Each public method asks for one resource by path and
 * funnels through get, which sends a request through the builder inherited from BaseNetController.
 * Replies reach the caller's listeners as raw JSONObject; nothing here parses or keeps them. The
 * position id is escaped and a null id becomes empty, so "a b/c" asks for /api/position/a%20b%2Fc
 * and null asks for /api/position/.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

/**
 * Asks the ad configuration service for the ad positions' configurations.
 */
public class PositionConfigNetController extends BaseNetController {

    public PositionConfigNetController(Context context) {
        super(context);
    }

    /**
     * Fixed service name that this controller gives BaseNetController.
     */
    @Override
    public String getFunName() {
        return "ad-config";
    }

    /** The configuration of one ad position (a {@code PositionConfigBean}). */
    public void fetchConfigRuleList(String adPositionId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/position/" + Uri.encode(adPositionId == null ? "" : adPositionId), listener, errorListener);
    }

    /** The app's product position ids and the ad position ids they map to. */
    public void fetchConfigPosList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/position-list", listener, errorListener);
    }

    public void fetchConfigGlobalConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/global", listener, errorListener);
    }

    public void fetchConfigGlobalConfig2(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/global2", listener, errorListener);
    }

    public void fetchConfigPreLoadList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/preload", listener, errorListener);
    }

    public void fetchHighEcpmAdPool(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/high-ecpm-pool", listener, errorListener);
    }

    public void adIdEcpmList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        get("/api/ad-id-ecpm", listener, errorListener);
    }

    /**
     * Every request goes out as GET with an empty JSONObject as its body. Success and failure go
     * straight to the caller's listeners.
     */
    private void get(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder()
                .Url(getUrl(path))
                .Json(new JSONObject())
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.GET)
                .build()
                .request();
    }
}
