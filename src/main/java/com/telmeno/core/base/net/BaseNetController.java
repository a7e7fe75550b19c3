/*
 * Base for feature controllers that send requests over a shared Volley queue. Subclasses supply
 * getFunName, and the URL helpers pair it with a host and a path through NetSeverUtils.getUrl.
 * requestBuilder and the get/post helpers send requests tagged with the controller's class name.
 * destroy cancels those tagged requests and drops the context and queue.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;

import unnamed.Action;
import unnamed.Result;

/**
 * 基本的NetController类
 */
public abstract class BaseNetController {
    public Context mContext;
    public RequestQueue mRequestQueue;

    public BaseNetController(Context context) {
        // Keeps the application context instead of the one passed in, so the controller does not
        // hold on to an Activity; a null context throws here.
        this.mContext = context.getApplicationContext();
        mRequestQueue = NetWorker.getRequestQueue(mContext);
    }

    /**
     * 获取方法名称
     *
     * @return funName
     */
    public abstract String getFunName();

    public void destroy() {
        if (mRequestQueue != null) {
            // The filter matches only requests carrying this controller's tag, so requests queued by
            // other users of the same queue are left alone.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    // Because the tag is the simple class name, requests from another live
                    // instance of the same controller class match too and are cancelled as well;
                    // requests with a null tag never match.
                    return getTag().equals(request.getTag());
                }
            });
        }
        this.mRequestQueue = null;
        this.mContext = null;
    }

    public String getUrl(String url) {
        return getUrl(getFunName(), url);
    }

    public String getHost() {
        return NetSeverUtils.getBaseHost();
    }

    public String getHostCommerceNew(String url) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), url);
    }

    public String getHostXmsensors(String url) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostXmsensors(), getFunName(), url);
    }


    public String getUrl(String funName, String url) {
        return NetSeverUtils.getUrl(getHost(), funName, url);
    }

    public String getNewUrl(String url) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHost2(), getFunName(), url);
    }

    public String getTag() {
        return this.getClass().getSimpleName();
    }

    public NetRequest.NetRequestBuilder requestBuilder() {
        return NetRequest.NetRequestBuilder.createBuilder(mContext, mRequestQueue).Tag(getTag());
    }


    /**
     * get and post differ only in the method constant passed to RequestUtil.request, which also
     * receives this controller, the tag object, the URL, the model class and both listeners.
     */
    public <T extends BaseModel> void get(Object mTag, String url, Class<T> cls, @Nullable Action<JSONObject> successListener,
                                          @NonNull Action<Result<T>> listener) {
        RequestUtil.request(this, mTag, Request.Method.GET, url, cls, successListener, listener);
    }

    public <T extends BaseModel> void post(Object mTag, String url, Class<T> cls, @Nullable Action<JSONObject> successListener,
                                           @NonNull Action<Result<T>> listener) {
        RequestUtil.request(this, mTag, Request.Method.POST, url, cls, successListener, listener);
    }




}
