/*
 * Posts analytics to the address from getHostXmsensors: the three public calls share send, which
 * builds a body of type, optional event name and the caller's properties, and passes the caller's
 * listeners through.
 */
package com.telmeno.core.sensorsdata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's own analytics (events and user-profile writes) to the server.
 */
public class SensorsDataUploadNetController extends BaseNetController {

    public SensorsDataUploadNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "sensors/";
    }

    public void profileSet(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Profile writes carry no event name, so their body has only type and properties.
        send("profileSet", null, properties, listener, errorListener);
    }

    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send("profileSetOnce", null, properties, listener, errorListener);
    }

    public void trackEvent(String eventName, JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send("track", eventName, properties, listener, errorListener);
    }

    private void send(String type, String eventName, JSONObject properties,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
            // event is added only for track calls; for example, trackEvent("login", props, ...)
            // sends type "track", event "login" and props as properties.
            if (eventName != null) {
                body.put("event", eventName);
            }
            // A null properties object removes the key rather than storing null, so the body then
            // has no properties field.
            body.put("properties", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent even if building the body failed, with whatever fields were already
        // set.
        requestBuilder()
                .Url(getHostXmsensors("upload"))
                .Json(body)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}
