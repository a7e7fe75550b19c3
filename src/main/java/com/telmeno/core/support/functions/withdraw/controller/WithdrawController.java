package com.telmeno.core.support.functions.withdraw.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.events.WithdrawEvent;
import com.telmeno.core.base.net.NetErrorHandler;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.telmeno.core.support.functions.withdraw.data.WithdrawBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WithdrawController {
    private static volatile WithdrawController sIns;
    private Context mContext;
    private WithdrawNetController mNetController;
    private WithdrawController(Context context){
        mContext = context.getApplicationContext();
        mNetController = new WithdrawNetController(context.getApplicationContext());
    }

    public static WithdrawController getIns(Context context){
        if (sIns == null){
            synchronized (WithdrawNetController.class){
                if (sIns == null){
                    sIns = new WithdrawController(context);
                }
            }
        }
        return sIns;
    }

    public void withdraw(){
        final String userId = SceneAdSdk.getUserIdentify();
        // 提现开始
        EventBus.getDefault().post(new WithdrawEvent(1));
        mNetController.withDraw(userId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WithdrawBean bean = JSON.parseObject(response.toString(), WithdrawBean.class);
                // 提现成功
                EventBus.getDefault().post(new WithdrawEvent(2, bean));
                if (!TextUtils.isEmpty(bean.getMsg())){
                    ToastUtils.makeText(mContext, bean.getMsg(), 0).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetErrorHandler.handleNetError(mContext, error);
                // 提现失败
                EventBus.getDefault().post(new WithdrawEvent(3));
            }
        });
    }

}
