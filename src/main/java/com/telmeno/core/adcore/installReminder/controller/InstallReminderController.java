package com.telmeno.core.adcore.installReminder.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.installReminder.data.ConfigData;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetRequestNotify;
import com.telmeno.core.base.net.NetSeverUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class InstallReminderController {
    private static final String CONFIG_URL = StringDecoder.decode("");
    private final Context mContext;

    private static volatile InstallReminderController sIns;

    private InstallReminderController(Context context) {
        mContext = context.getApplicationContext();
    }

    public static InstallReminderController getIns(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        InstallReminderController install_reminder_controller;
        if (sIns == null) {
            synchronized (InstallReminderController.class) {
                try {
                    if (sIns == null) {
                        sIns = new InstallReminderController(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1660746299820L) {
                        System.out.println(elapsed + "");
                    }
                    throw e;
                }
            }
        }
        install_reminder_controller = sIns;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299820L) {
            System.out.println(elapsed + "");
        }
        return install_reminder_controller;
    }

    public void getConfigData(final ICommonRequestListener<ConfigData> iCommonRequestListener) {
        long currentTimeMillis = System.currentTimeMillis();
        NetRequest.requestBuilder(this.mContext).Url(NetSeverUtils.getBaseHost() + CONFIG_URL).Success(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long currentTimeMillis = System.currentTimeMillis();
                onResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299820L) {
                    System.out.println(elapsed + "");
                }
            }

            public void onResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                NetRequestNotify.success(iCommonRequestListener, JSON.parseObject(jSONObject.toString(), ConfigData.class));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299820L) {
                    System.out.println(elapsed + "");
                }
            }
        }).Fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                NetRequestNotify.error(iCommonRequestListener, error.getMessage());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299820L) {
                    System.out.println(elapsed + "");
                }
            }
        }).Method(0).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299820L) {
            System.out.println(elapsed + "");
        }
    }
}
