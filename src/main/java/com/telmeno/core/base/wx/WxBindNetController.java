package com.telmeno.core.base.wx;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetSeverUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class WxBindNetController extends BaseNetController {

    private static final String API_BIND = StringDecoder.decode("");

    public WxBindNetController(Context context) {
        super(context);
    }


    public void bindWx(String userName, String user_id, String wechatId, String password,
                       Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), userName);
            jsonObject.put(StringDecoder.decode(""), user_id);
            jsonObject.put(StringDecoder.decode(""), wechatId);
            jsonObject.put(StringDecoder.decode(""), password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestBuilder()
                .Url(getUrl(API_BIND))
                .Json(jsonObject)
                .Success(success)
                .Fail(fail)
                .Method(Request.Method.POST)
                .build()
                .request();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getUrl(String relatUrlKey, String defaultUrl) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), relatUrlKey, defaultUrl);
    }
}
