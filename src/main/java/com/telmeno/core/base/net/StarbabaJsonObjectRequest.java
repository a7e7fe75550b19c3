package com.telmeno.core.base.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telmeno.core.base.utils.FileUtil;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 *
 * 对网络的请求进行进一步的封装
 */
public class StarbabaJsonObjectRequest extends JsonObjectRequest {

    /**
     * 请求成功
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * 服务器内部处理被拒绝
     */
    public static final int STATUS_SERVER_HANDLE_ERROR = -1;
    /**
     * 业务处理失败
     */
    public static final int STATUS_BUSINESS_HANDLE_ERROR = -2;
    /**
     * 授权过期
     */
    public static final int STATUS_OVERDUE = -3;

    public static final int STATUS_REGISTER = -4;

    /**
     * 请求成功的回复码
     */
    private int mSuccessCode = STATUS_SUCCESS;

    /**
     * 请求标记
     */
    private String mHeaderStr;


    /**
     * Creates a new request with the given method.
     *
     * @param method        the request {@link Method} to use
     * @param url           URL to fetch the JSON at
     * @param jsonRequest   A {@link JSONObject} to post with the request. Null is allowed and
     *                      indicates no parameters will be posted along with request.
     * @param headerTag     请求的标记
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String headerTag,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, headerTag, listener, errorListener, STATUS_SUCCESS);
    }

    /**
     * Creates a new request with the given method.
     *
     * @param method            the request {@link Method} to use
     * @param url               URL to fetch the JSON at
     * @param jsonRequest       A {@link JSONObject} to post with the request. Null is allowed and
     *                          indicates no parameters will be posted along with request.
     * @param headerTag         请求的标记
     * @param listener          Listener to receive the JSON response
     * @param errorListener     Error listener, or null to ignore errors
     * @param successStatusCode 请求成功的回复码
     */
    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String headerTag,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successStatusCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.mHeaderStr = headerTag;
        try {
            JSONObject jsonObject = new JSONObject(headerTag);
            if (jsonObject.has(StringDecoder.decode(""))) {
                jsonObject.remove(StringDecoder.decode(""));
                mHeaderStr = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.mSuccessCode = successStatusCode;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + response);
        // 兼容处理错误码
        try {
            int status = response.optInt(StringDecoder.decode(""));
            if (status == mSuccessCode) {
                super.deliverResponse(response.optJSONObject(StringDecoder.decode("")));
            } else {
                String message = response.optString(StringDecoder.decode(""));
                StarbabaServerError error = new StarbabaServerError();
                error.setErrorCode(status);
                error.setMessage(message);
                super.deliverError(error);
            }
        } catch (Exception e) {
            if (LogUtils.isLogEnable()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            super.deliverError(parseError);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (!TextUtils.isEmpty(mHeaderStr)) {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put(StringDecoder.decode(""), mHeaderStr);

            return headers;
        }
        return super.getHeaders();

    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String data = FileUtil.getUnZipString(response.data);
            return Response.success(new JSONObject(data), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        return StringDecoder.decode("");
    }
}
