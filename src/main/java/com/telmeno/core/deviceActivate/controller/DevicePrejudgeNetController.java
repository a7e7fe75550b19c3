package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the device's attribution (prejudgeByOaid); the device's ids travel in the request head.
 */
public class DevicePrejudgeNetController extends BaseNetController {

    private static final String PATH = "prejudgeByOaid";

    public DevicePrejudgeNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "device/";
    }

    /**
     * POSTs the oaid to prejudgeByOaid. listener gets the JSON answer and errorListener gets any
     * failure.
     */
    public void prejudgeByOaid(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        try {
            // Sends an empty oaid when the scene-ad service is absent, so the request still goes
            // out.
            body.put("oaid", service != null ? service.getOaId() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBuilder()
                .Url(getUrl(PATH))
                .Json(body)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
    }

    /** Reports that the user did the behaviour with this id (the server keeps it for the attribution). */
    public void requestBehavior(int behaviorId) {
        // A plain report carries no detail.
        requestCommonBehavior(behaviorId, null);
    }

    /** Reports a behaviour with its details (a JSON text). */
    public void requestCommonBehavior(int behaviorId, String json) {
        JSONObject body = new JSONObject();
        try {
            body.put("behaviorId", behaviorId);
            // If json is not valid JSON, the exception is caught below. behaviorId is already in
            // the body, so the report still goes out without detail.
            if (json != null) {
                body.put("detail", new JSONObject(json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No listeners are set, so the caller never learns whether the report arrived.
        requestBuilder()
                .Url(getUrl("behavior"))
                .Json(body)
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}
