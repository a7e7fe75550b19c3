package com.telmeno.core.coin.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.common.account.CoinBean;
import com.telmeno.core.base.common.account.UserEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetRequestNotify;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.coin.listener.IAddCoinListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class UserController {
    private static UserController sIns;
    private Context mContext;
    private UserNetController mCoinNetController;
    private volatile UserInfoBean mUserInfo;

    private UserController(Context ctx) {
        mContext = ctx.getApplicationContext();
        mCoinNetController = new UserNetController(mContext);
    }

    public static UserController getIns(Context ctx) {
        long startTime = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (UserController.class) {
                if (sIns == null) {
                    sIns = new UserController(ctx);
                }
            }
        }
        UserController res = sIns;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
        return res;
    }

    private void saveUserInfo(UserInfoBean info) {
        long startTime = System.currentTimeMillis();
        if (info != null) {
            synchronized (CoinBean.class) {
                mUserInfo = info;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    public UserInfoBean getUserInfoFromLocal() {
        long startTime = System.currentTimeMillis();
        synchronized (CoinBean.class) {
            UserInfoBean res = mUserInfo;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
            return res;
        }
    }

    public void getUserInfoFromNet() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new UserEvent(1));
        mCoinNetController.getUserInfo(jsonObject -> {
                    long startTime1 = System.currentTimeMillis();
                    UserInfoBean data = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
                    saveUserInfo(data);
                    EventBus.getDefault().post(new UserEvent(2, data));
                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                }, volleyError -> {
                    long startTime1 = System.currentTimeMillis();
                    EventBus.getDefault().post(new UserEvent(3));
                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> coinBeanICommonRequestListener) {
        long startTime = System.currentTimeMillis();
        mCoinNetController.getUserInfo(new Response.Listener<JSONObject>() {
                                           @Override
                                           public void onResponse(JSONObject jsonObject) {
                                               long startTime1 = System.currentTimeMillis();
                                               UserInfoBean data = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
                                               saveUserInfo(data);
                                               NetRequestNotify.success(coinBeanICommonRequestListener, data);
                                               long elapsed1 = System.currentTimeMillis() - startTime1;
                                               if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                                           }
                                       }, new Response.ErrorListener() {
                                           @Override
                                           public void onErrorResponse(VolleyError volleyError) {
                                               long startTime1 = System.currentTimeMillis();
                                               NetRequestNotify.error(coinBeanICommonRequestListener, volleyError.getMessage());
                                               long elapsed1 = System.currentTimeMillis() - startTime1;
                                               if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                                           }
                                       }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    /**
     * 获取用户信息，不创建用户
     */
    public void getUserInfoFromNetNotCreateUser(ICommonRequestListener<UserInfoBean> coinBeanICommonRequestListener) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        NetRequest.requestBuilder(mContext)
                .Method(Request.Method.GET)
                .Json(jsonObject)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getBaseHost(), StringDecoder.decode(""), StringDecoder.decode("")))
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        long startTime1 = System.currentTimeMillis();
                        NetRequestNotify.success(coinBeanICommonRequestListener, JSON.parseObject(jsonObject.toString(), UserInfoBean.class));
                        long elapsed1 = System.currentTimeMillis() - startTime1;
                        if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long startTime1 = System.currentTimeMillis();
                        NetRequestNotify.error(coinBeanICommonRequestListener, volleyError.getMessage());
                        long elapsed1 = System.currentTimeMillis() - startTime1;
                        if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
                    }
                })
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    public void addCoin(int coin, int scene, String expand, IAddCoinListener listener) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new UserEvent(11));
        mCoinNetController.addCoin(coin, scene, expand, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                long startTime1 = System.currentTimeMillis();
                UserInfoBean data = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
                saveUserInfo(data);
                EventBus.getDefault().post(new UserEvent(12, data));
                if (listener != null) {
                    ThreadUtils.runInUIThread(() -> {
                        long startTime2 = System.currentTimeMillis();
                        listener.onSuccess(data);
                        long elapsed2 = System.currentTimeMillis() - startTime2;
                        if (elapsed2 > 1660746299858L){System.out.println(elapsed2 + "ms)");}
                    });
                }
                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long startTime1 = System.currentTimeMillis();
                EventBus.getDefault().post(new UserEvent(13, volleyError.getMessage()));
                if (listener != null) {
                    ThreadUtils.runInUIThread(() -> {
                        long startTime2 = System.currentTimeMillis();
                        listener.onFail(volleyError.getMessage());
                        long elapsed2 = System.currentTimeMillis() - startTime2;
                        if (elapsed2 > 1660746299858L){System.out.println(elapsed2 + "ms)");}
                    });
                }
                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

    public void subtractCoin(int coin, int scene, String expand) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new UserEvent(21));
        mCoinNetController.subtractCoin(coin, scene, expand, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                long startTime1 = System.currentTimeMillis();
                UserInfoBean data = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
                saveUserInfo(data);
                EventBus.getDefault().post(new UserEvent(22, data));
                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long startTime1 = System.currentTimeMillis();
                EventBus.getDefault().post(new UserEvent(23));
                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1660746299858L){System.out.println(elapsed1 + "ms)");}
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299858L){System.out.println(elapsed + "ms)");}
    }

}
