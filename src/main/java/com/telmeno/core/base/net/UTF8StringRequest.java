package com.telmeno.core.base.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

import unnamed.StringDecoder;

/**
 * 按固定编码解析响应体的通用StringRequest，编码不支持时退回平台默认编码
 */
public class UTF8StringRequest extends StringRequest {


    public UTF8StringRequest(String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public UTF8StringRequest(int method, String url,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String str;
        try {
            str = new String(response.data, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            str = new String(response.data);
        }
        return Response.success(str,
                HttpHeaderParser.parseCacheHeaders(response));
    }
}
