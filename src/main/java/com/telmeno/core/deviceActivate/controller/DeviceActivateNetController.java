/*
 * Posts the activate request under the device/ function path with a JSON body holding the OAID,
 * and hands the server's JSON answer or its error to the caller's listeners.
 */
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
 * Asks the server for the device's attribution (activate); the device's ids travel in the request head.
 */
public class DeviceActivateNetController extends BaseNetController {

    private static final String PATH = "activate";

    public DeviceActivateNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "device/";
    }

    public void requestDeviceActivate(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        // When no IModuleSceneAdService is registered, the oaid field is sent as an empty string
        // instead of being left out.
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        try {
            body.put("oaid", service != null ? service.getOaId() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success and failure both go straight to the caller's listeners; nothing here reads or
        // parses the answer.
        requestBuilder()
                .Url(getUrl(PATH))
                .Json(body)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}
