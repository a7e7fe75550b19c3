package com.telmeno.core.statistics.cache.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.cache.StatCachePlugin;
import com.telmeno.core.statistics.cache.StatNetPlugin;
import com.telmeno.core.statistics.cache.impl.StatCacheImpl;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 专注网络
 */
public abstract class BaseStatNetController extends BaseNetController implements StatNetPlugin, StatCachePlugin {

    private final StatCacheImpl mStatCache;

    public BaseStatNetController(Context context) {
        super(context);
        this.mStatCache = new StatCacheImpl(this);
    }

    public abstract String getUrl();

    public final StatCacheRequest.StatCacheRequestBuilder cacheRequestBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        StatCacheRequest.StatCacheRequestBuilder statCacheRequestBuilder = new StatCacheRequest.StatCacheRequestBuilder(mContext)
                .statCacheListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        mStatCache.updateCacheEvent(response);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1660746298078L) {
                            System.out.println(currentTimeMillis2 + "ms)");
                        }
                    }
                });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298078L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return statCacheRequestBuilder;
    }

    @Override
    public final void doStatistics(String eventName, JSONObject eventContent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.mStatCache.doStatistics(eventName, eventContent);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298078L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        this.mStatCache.flush();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298078L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public final String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        String lowerCase = StringDecoder.decode("");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298078L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return lowerCase;
    }

    @Override
    public void request(JSONObject lJSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        cacheRequestBuilder()
                .Url(getUrl())
                .Json(lJSONObject)
                .Method(Request.Method.POST)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1660746298078L) {
                            System.out.println(currentTimeMillis2 + "ms)");
                        }
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1660746298077L) {
                            System.out.println(currentTimeMillis2 + "ms)");
                        }
                    }
                })
                .build()
                .request();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298078L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
