/*
 * Fetches the SDK settings through the base controller's request builder and stores the raw JSON
 * answer in private shared preferences, so getLocalConfigBean can rebuild the last answer without
 * a request. One process-wide instance is built lazily with double-checked locking. A successful
 * answer is parsed, saved and then passed to the listener; a failure only reaches the listener and
 * leaves the saved copy as it was.
 */
package com.telmeno.core.adcore.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.telmeno.core.adcore.config.data.ConfigBean;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.ICommonRequestListener;

import org.json.JSONObject;

/**
 * Fetches the SDK's settings ({@link ConfigBean}) from the server and keeps the last answer, so
 * it is known at once on the next start.
 */
public class SdkConfigController extends BaseNetController {
    private static final String PREFS = "scenead_sdk_config";
    private static final String KEY_CONFIG = "config";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile SdkConfigController sIns;
    private final SharedPreferences prefs;

    public static SdkConfigController getInstance(Context context) {
        if (sIns == null) {
            synchronized (SdkConfigController.class) {
                if (sIns == null) {
                    sIns = new SdkConfigController(context);
                }
            }
        }
        return sIns;
    }

    private SdkConfigController(Context context) {
        super(context);
        // Later getInstance calls ignore their context, so only the first caller's context reaches
        // this constructor.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getFunName() {
        return "sdk-config";
    }

    /**
     * @param listener may be null: the answer is then only kept
     */
    public void requestConfig(final ICommonRequestListener<ConfigBean> listener) {
        requestBuilder()
                .Url(getUrl("/api/config"))
                .Json(new JSONObject())
                .Method(Request.Method.GET)
                .Success(response -> {
                    ConfigBean bean = JSON.parseObject(response.toString(), ConfigBean.class);
                    // The raw text is saved rather than the bean, and getLocalConfigBean parses it
                    // again from this string.
                    prefs.edit().putString(KEY_CONFIG, response.toString()).apply();
                    if (listener != null) {
                        listener.onSuccess(bean);
                    }
                })
                .Fail(error -> {
                    if (listener != null) {
                        listener.onFail(error.getMessage());
                    }
                })
                .build()
                .request();
    }

    /**
     * The last settings the server gave, null before the first answer.
     */
    public ConfigBean getLocalConfigBean() {
        String json = prefs.getString(KEY_CONFIG, null);
        // Each call parses afresh, so callers get a new bean and changes to it are not saved.
        return json == null ? null : JSON.parseObject(json, ConfigBean.class);
    }
}
