package com.telmeno.core.support.functions.WinningDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.common.events.ThirdPartyDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WinningDialogController {

    private static volatile WinningDialogController sIns;
    private int mGoldProbability;
    private int mLastGoldCardId;
    private Context mContext;
    private long mLastInstallAdClickTime;
    private static final int INSTALL_LIMIT_TIME = 10 * 60 * 1000;
    private final WinningDialogNetController mNetController;

    public static WinningDialogController getIns(Context context) {
        if (sIns == null) {
            synchronized (WinningDialogController.class) {
                if (sIns == null) {
                    sIns = new WinningDialogController(context);
                }
            }
        }
        return sIns;
    }

    private WinningDialogController(Context context) {
        //配置.
        mContext = context.getApplicationContext();
        mNetController = new WinningDialogNetController(mContext);
    }

    public void thirdPartyDouble(String params){
        //请求网络.
        EventBus.getDefault().post(new ThirdPartyDataEvent(0));
        mNetController.thirdPartyDouble(params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EventBus.getDefault().post(new ThirdPartyDataEvent(1,null));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        EventBus.getDefault().post(new ThirdPartyDataEvent(2));
                    }
                });
    }
}
