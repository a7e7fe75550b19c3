package com.telmeno.core.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetSeverUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class UserBindNetController extends BaseNetController {

    private static final String API_BIND = StringDecoder.decode("");
    private static final String API_QUERY_USER = StringDecoder.decode("");
    private static final String API_LOGIN = StringDecoder.decode("");
    private static final String UPDATE_FIELDS = StringDecoder.decode("");

    public UserBindNetController(Context context) {
        super(context);
    }

    /**
     * 获取服务器域名
     */
    @Override
    public String getNewUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299857L){System.out.println(elapsed + "ms)");}
        return url;
    }

    @Override
    public String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299857L){System.out.println(elapsed + "ms)");}
        return funName;
    }

    /**
     * 登陆
     */
    public void login(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestBuilder()
                .Url(getNewUrl(API_LOGIN))
                .Json(null)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    /**
     * 更新用户信息
     */
    public void updateUserFields(Map<String, String> fieldsMap, Response.Listener<JSONObject> successListener,
                                 Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : fieldsMap.entrySet()) {
            JSONObject updateItem = new JSONObject();
            try {
                updateItem.put(StringDecoder.decode(""), entry.getKey());
                updateItem.put(StringDecoder.decode(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(updateItem);
        }
        requestBuilder()
                .Url(getNewUrl(UPDATE_FIELDS))
                .JsonArray(jsonArray)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    /**
     * 查询用户信息
     */
    public void queryUserInfo(Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestBuilder()
                .Url(getNewUrl(API_QUERY_USER))
                .Json(null)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    public void bindWx(String mobile, String password, String captcha, String nickname, Response.Listener<JSONObject> successListener,
                       Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), mobile);
            json.put(StringDecoder.decode(""), password);
            json.put(StringDecoder.decode(""), captcha);
            json.put(StringDecoder.decode(""), nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder()
                .Url(getNewUrl(API_BIND))
                .Json(json)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299857L){System.out.println(elapsed + "ms)");}
    }
}
