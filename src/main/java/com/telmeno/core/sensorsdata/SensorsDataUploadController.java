package com.telmeno.core.sensorsdata;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.json.JSONObject;

public class SensorsDataUploadController {

    private static volatile SensorsDataUploadController sIns;

    public static SensorsDataUploadController getInstance() {
        long currentTimeMillis=System.currentTimeMillis();
        if (sIns == null) {
            synchronized (SensorsDataUploadController.class) {
                if (sIns == null) {
                    sIns = new SensorsDataUploadController();
                }
            }
        }
        SensorsDataUploadController sensorsDataUploadController = sIns;
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299892L){
            System.out.println(ss+"ms)");
        }
        return sensorsDataUploadController;
    }

    private SensorsDataUploadController() {
        sensorsDataUploadNetController = new SensorsDataUploadNetController(SceneAdSdk.getApplication());
    }

    private SensorsDataUploadNetController sensorsDataUploadNetController;

    public void profileSet(JSONObject jsonObject) {
        long currentTimeMillis=System.currentTimeMillis();
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299891L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299891L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        sensorsDataUploadNetController.profileSet(jsonObject, listener, errorListener);
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299892L){
            System.out.println(ss+"ms)");
        }
    }

    public void profileSetOnce(JSONObject jsonObject) {
        long currentTimeMillis=System.currentTimeMillis();
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299892L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299892L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        sensorsDataUploadNetController.profileSetOnce(jsonObject, listener, errorListener);
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299892L){
            System.out.println(ss+"ms)");
        }
    }

    public void trackEvent(String eventName, JSONObject jsonObject) {
        long currentTimeMillis=System.currentTimeMillis();
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299891L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis=System.currentTimeMillis();
                long ss=System.currentTimeMillis()-currentTimeMillis;
                if(ss>1660746299891L){
                    System.out.println(ss+"ms)");
                }
            }
        };
        sensorsDataUploadNetController.trackEvent(eventName, jsonObject, listener, errorListener);
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299892L){
            System.out.println(ss+"ms)");
        }
    }

}
