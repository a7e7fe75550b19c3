package com.telmeno.core.adcore.core.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.statistics.StatisticsManager;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchUtils {
    private static Method sLaunch2;
    private static Method sLaunchContent;

    static {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(""));
            sLaunch2 = cls.getMethod(StringDecoder.decode(""), Context.class, String.class);
        } catch (Exception e) {
        }
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(""));
            sLaunchContent = cls.getMethod(StringDecoder.decode(""), Context.class, String.class);
        } catch (Exception e) {
        }
    }

    /**
     * 传入 返回的路由
     *
     * @param intent     要启动的 intent
     * @param jumpObject 启动参数
     */
    public static void injectBackRouteIntoIntent(Intent intent, JSONObject jumpObject) {
        if (intent == null || jumpObject == null) {
            return;
        }
        //将返回路由注入到 intent 中
        intent.putExtra(StringDecoder.decode(""), jumpObject.optString(StringDecoder.decode("")));

    }

    /**
     * @param intent      你要启动的页面
     * @param launchDatas 启动类型
     * @param currentPage 当前页面
     */
    public static void injectLaunchTypeToIntent(Intent intent, String launchDatas, String currentPage) {
        if (intent == null || TextUtils.isEmpty(launchDatas)) {
            return;
        }
        intent.putExtra(StringDecoder.decode(""), launchDatas);
        if (!TextUtils.isEmpty(currentPage)) {
            intent.putExtra(StringDecoder.decode(""), currentPage);//当前页面
        }
    }

    public static void launch(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONObject launchDataJson = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (launchDataJson != null) {
                String from = launchDataJson.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(from)) {
                    SceneAdSdk.setStartFrom(from);
                }
                StatisticsManager.recordPageEnterFrom(launchDataJson.optString(StringDecoder.decode("")));
                if (launchDataJson.optBoolean(StringDecoder.decode(""), false)) {
                    if (SceneAdSdk.getParams() != null && SceneAdSdk.getParams().getMainActivityClass() != null) {
                        Intent intent = new Intent(context, SceneAdSdk.getParams().getMainActivityClass());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
        }
        boolean handle = false;
        try {
            if (sLaunch2 != null) {
                handle = (Boolean) sLaunch2.invoke(null, context, content);
            }
        } catch (Exception e) {
        }
        if (!handle) {
            try {
                if (sLaunchContent != null) {
                    handle = (Boolean) sLaunchContent.invoke(null, context, content);
                }
            } catch (Exception e) {
            }
        }
        if (!handle) {
            HandleDoLaunch.launch(context, content);
        }
    }

    public static String makeLaunch(String launchType, String paramJson) {
        JSONObject launchContent = new JSONObject();
        try {
            launchContent.put(StringDecoder.decode(""), launchType);
            launchContent.put(StringDecoder.decode(""), new JSONObject(paramJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return launchContent.toString();
    }
}
