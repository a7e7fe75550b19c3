/*
 * Builds and queues a Volley request whose header is a signed JSON string and whose body is a JSON
 * object. A concrete builder collects the URL, body data, callbacks, retry policy, queue and HTTP
 * method, and its build creates the subclass, whose constructor copies those values over. request
 * then makes the header with transformHearer and the body with transformJson, passes both to the
 * subclass's createRequest, and adds the result to the queue. The self-referencing type T lets
 * builder and request name the concrete subclass, while U is the response type delivered to the
 * success listener.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.telmeno.core.base.utils.TimeCompat;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class AbstractNetRequest<T extends AbstractNetRequest<T, U>, U> {
    public final static String TAG = StringDecoder.decode("VVxFVVVaVUZVWHJ/c2JvZnVkZHZ+ZQ==");
    /**
     * 请求的url
     */
    @NonNull
    public String mRequestUrl;

    /**
     * 请求data数据
     */
    public JSONObject mRequestData;

    /**
     * 请求list数据
     */
    public JSONArray mRequestArray;

    /**
     * 请求成功的状态码
     */
    public int mSuccessCode;

    /**
     * 请求成功的回调
     */
    public Response.Listener<U> mListener;

    /**
     * 请求失败的回调
     */
    public Response.ErrorListener mErrorListener;

    /**
     * 请求Context
     */
    public Context mContext;

    /**
     * 请求的重试机制
     */
    public DefaultRetryPolicy mDefaultRetryPolicy;

    /**
     * 请求的队列
     */
    public RequestQueue mRequestQueue;

    /**
     * 请求的方式 POST/GET
     */
    public int mMethod;


    /**
     * Values are copied by reference, so later setter calls on the builder do not change this
     * request, but the JSONObject and JSONArray instances are still shared with the builder.
     */
    public AbstractNetRequest(AbstractNetRequestBuilder<T, U> builder) {
        this.mRequestData = builder.mRequestData;
        this.mRequestArray = builder.mRequestArray;

        this.mRequestUrl = builder.mRequestUrl;
        this.mListener = builder.mListener;
        this.mErrorListener = builder.mErrorListener;
        this.mContext = builder.mContext;
        this.mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
        this.mRequestQueue = builder.mRequestQueue;
        this.mMethod = builder.mMethod;

        this.mSuccessCode = builder.mSuccessCode;
    }


    /**
     * 开始请求
     */
    public final void request() {
        try {
            // The literal false means request() always takes the generateSign branch and never
            // generateOpenSign.
            String header = transformHearer(false);
            JSONObject jsonObject = transformJson();
            Request<?> mAdRequest = createRequest(header, jsonObject);
            mRequestQueue.add(mAdRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建Request,交给子类实现
     */
    public abstract Request<?> createRequest(String adReqJson, JSONObject bodyJson);


    /**
     * Setters return the builder itself so calls can be chained; mMethod defaults to POST and
     * mSuccessCode to 0 unless set.
     */
    public abstract static class AbstractNetRequestBuilder<T extends AbstractNetRequest<T, U>, U> {

        public String mRequestUrl;

        public JSONObject mRequestData;

        public JSONArray mRequestArray;

        public Response.Listener<U> mListener;

        public Response.ErrorListener mErrorListener;

        public DefaultRetryPolicy mDefaultRetryPolicy;

        public RequestQueue mRequestQueue;

        public Context mContext;

        public int mMethod = Request.Method.POST;

        public int mSuccessCode;


        public AbstractNetRequestBuilder(Context context, RequestQueue requestQueue) {
            this.mContext = context;
            this.mRequestQueue = requestQueue;
        }

        public AbstractNetRequestBuilder<T, U> Url(String requestUrl) {
            this.mRequestUrl = requestUrl;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Json(JSONObject requestData) {
            this.mRequestData = requestData;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> JsonArray(JSONArray requestArray) {
            this.mRequestArray = requestArray;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Success(Response.Listener<U> listener) {
            this.mListener = listener;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Fail(Response.ErrorListener errorListener) {
            this.mErrorListener = errorListener;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> retryPolicy(DefaultRetryPolicy mDefaultRetryPolicy) {
            this.mDefaultRetryPolicy = mDefaultRetryPolicy;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> SuccessCode(int successCode) {
            this.mSuccessCode = successCode;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Method(int method) {
            this.mMethod = method;
            return this;
        }

        /**
         * 创建请求类 由子类实现
         */
        public abstract T build();

    }


    /**
     * 构造上传的头部数据
     */
    public String transformHearer(boolean isOpenSign) throws JSONException {
        JSONObject headerJson = NetSeverUtils.getPheadJson(mContext);
        // The time value goes in before the token is computed, so the token covers it; the token
        // field is added afterwards and so is not part of its own input.
        headerJson.put(StringDecoder.decode("WVhbU0NAUVhB"), TimeCompat.currentTimeMillis());

        String securityToken;
        if (isOpenSign) {
            securityToken = EncodeUtils.generateOpenSign(headerJson);
        } else {
            securityToken = EncodeUtils.generateSign(headerJson);
        }
        headerJson.put(StringDecoder.decode("XlhRWFFARUdU"), securityToken);

        // Runs on the finished header, with both the time value and the token present, just before
        // it is turned into a string.
        SecureVerifier.SecureVerifyAdHead(headerJson);
        String result = headerJson.toString();
        return result;
    }

    /**
     * 构造上传的data数据
     */
    public JSONObject transformJson() {
        JSONObject result;
        // A non-empty array takes precedence over mRequestData; a null or empty array (length 0)
        // falls back to the object, which is passed along even when it is null.
        if (mRequestArray != null && mRequestArray.length() > 0) {
            result = NetSeverUtils.getParamJsonArray(mRequestArray);
        } else {
            result = NetSeverUtils.getParamJsonObject(mRequestData);
        }
        return result;
    }
}
