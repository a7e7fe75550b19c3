package com.telmeno.core.statistics.cache.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.telmeno.core.base.net.AbstractNetRequest;
import com.telmeno.core.base.net.NetWorker;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.net.StarbabaJsonObjectRequest;

import org.json.JSONObject;

/**
 * An encrypted statistics upload; its answer also goes to the cache listener, which marks the
 * uploaded events.
 */
public final class StatCacheRequest extends AbstractNetRequest<StatCacheRequest, JSONObject> {

    private final Response.Listener<JSONObject> mStatCacheListener;

    public StatCacheRequest(StatCacheRequestBuilder builder) {
        super(builder);
        mSuccessCode = StarbabaJsonObjectRequest.STATUS_SUCCESS;
        mStatCacheListener = builder.mStatCacheListener;
    }

    @Override
    public Request<?> createRequest(String header, JSONObject requestData) {
        Response.Listener<JSONObject> listener = data -> {
            if (mStatCacheListener != null) {
                mStatCacheListener.onResponse(data);
            }
            if (mListener != null) {
                mListener.onResponse(data);
            }
        };
        Response.ErrorListener errorListener = error -> {
            if (mErrorListener != null) {
                mErrorListener.onErrorResponse(error);
            }
        };
        Request<String> request = new SecurityNetRequest.SecurityJsonObjectRequest(mMethod, mRequestUrl, requestData, header,
                listener, errorListener, mSuccessCode);
        request.setRetryPolicy(mDefaultRetryPolicy != null ? mDefaultRetryPolicy : new DefaultRetryPolicy(30 * 1000, 1, 1f));
        return request;
    }

    public static class StatCacheRequestBuilder extends AbstractNetRequestBuilder<StatCacheRequest, JSONObject> {

        private Response.Listener<JSONObject> mStatCacheListener;

        public StatCacheRequestBuilder(Context context) {
            this(context, NetWorker.getRequestQueue(context));
        }

        public StatCacheRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public StatCacheRequestBuilder statCacheListener(Response.Listener<JSONObject> listener) {
            mStatCacheListener = listener;
            return this;
        }

        @Override
        public StatCacheRequest build() {
            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }
            if (mRequestUrl == null) {
                throw new IllegalArgumentException("url is null");
            }
            return new StatCacheRequest(this);
        }
    }
}
