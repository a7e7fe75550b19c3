package com.telmeno.core.adcore.ad.adsources.hudong_ad.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telmeno.core.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.telmeno.core.adcore.ad.adsources.hudong_ad.listener.IHdAdListener;
import com.telmeno.core.base.net.NetWorker;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.common.HdAdBean;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class HdAdManager {
    private static final String TAG = StringDecoder.decode("");

    private volatile static HdAdManager sIns;

    private final HdAdNetController mNetController;

    private Context mContext;

    private HdAdManager(Context context){
        mContext = context.getApplicationContext();
        mNetController = new HdAdNetController(mContext);
    }

    public static HdAdManager getIns(Context context){
        if(sIns == null){
            synchronized (HdAdManager.class){
                if(sIns == null){
                    sIns = new HdAdManager(context);
                }
            }
        }
        return sIns;
    }

    private void notifyFail(IHdAdListener requestListener,String msg){
        LogUtils.logi(null,msg);
        if(requestListener==null){
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                requestListener.onFail(msg);
            }
        });
    }


    public void loadAd(String alId,IHdAdListener requestListener){
        mNetController.loadAd(alId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String content = jsonObject.optString(StringDecoder.decode(""));
                HdAdBean adBean = JSON.parseObject(content, HdAdBean.class);
                if(adBean==null){
                    notifyFail(requestListener,StringDecoder.decode(""));
                    return;
                }
                if(TextUtils.isEmpty(adBean.getJumpProtocol())){
                    notifyFail(requestListener,StringDecoder.decode(""));
                    return;
                }
                if(requestListener!=null){
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            HdAdData data = new HdAdData(adBean, requestListener);
                            requestListener.onLoad(data);
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                notifyFail(requestListener,volleyError.getMessage());
            }
        });
    }


    public void uploadClickEvent(String url){
        if(TextUtils.isEmpty(url)){
            return;
        }
        RequestQueue requestQueue = NetWorker.getRequestQueue(mContext);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.logi(TAG, StringDecoder.decode(""));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logi(TAG, StringDecoder.decode("")+error.getMessage());
            }
        });
        requestQueue.add(req);
    }

}
