package com.telmeno.core.adcore.core;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.listeners.IAidListener;
import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.sdk.engine.AIDCallBack;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.RiskControlEngine;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SceneInnerImplRiskManager {
    private static final String TAG = StringDecoder.decode("");

    //aid uuid
    private String mAidUuid;
    private int mAidReturnType;
    private String mAidReturnUuid;

    private static final String KEY_UUID = StringDecoder.decode("");

    /**
     * 初始化aidSdk
     */
    private int nativeInitAidSdk(Context mContext) {
        long startTime = System.currentTimeMillis();
        IDParams idParams = new IDParams() {
            @Override
            public String getOaid() {
                long currentTime = System.currentTimeMillis();
                String oaid = SceneAdSdk.getMdidInfo().getOaid();
                long duration = System.currentTimeMillis() - currentTime;
                if (duration > 1660746299801L)
                    System.out.println(duration + "ms)");

                return oaid;
            }
        };
        AIDParams aidParams = new AIDParams();
        aidParams.setIDParams(idParams);
        int ret = RiskControlEngine.init(mContext, aidParams);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
        return ret;
    }

    private boolean needBindingUuid(String aidUuid) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aidUuid)) {
            LogUtils.logd(TAG, StringDecoder.decode(""));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return false;
        }

        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService == null || userService.getWxUserInfo() == null) {
            LogUtils.logd(TAG, StringDecoder.decode(""));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return false;
        }

        String bindAidUUID = MMKVUtils.mmkvWithID(StringDecoder.decode("")).getString(KEY_UUID, null);
        if (TextUtils.equals(bindAidUUID, aidUuid)) {
            LogUtils.logd(TAG, StringDecoder.decode(""));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return false;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
        return true;
    }

    public void bindingUuid() {
        long startTime = System.currentTimeMillis();
        if (!needBindingUuid(mAidUuid)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return;
        }
        LogUtils.logd(TAG, StringDecoder.decode(""));
        final String uuid = mAidUuid;
        IUserService userService = ModuleService.getService(IUserService.class);
        if(userService == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return;
        }
        userService.bindUuidFormAid(uuid, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        //uuid绑定成功
                        MMKVUtils.mmkvWithID(StringDecoder.decode("")).putString(KEY_UUID, uuid);
                        LogUtils.logd(TAG, StringDecoder.decode("") + uuid);

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1660746299801L)
                            System.out.println(duration + "ms)");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        String errorTips = (error == null ? StringDecoder.decode("") : error.getMessage());
                        LogUtils.loge(TAG, StringDecoder.decode("") + errorTips);

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1660746299801L)
                            System.out.println(duration + "ms)");

                    }
                }
        );

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
    }

    public String getAidUuid() {
        long duration = System.currentTimeMillis();
        String ret = mAidUuid;
        long duration2 = System.currentTimeMillis() - duration;
        if (duration2 > 1660746299802L)
            System.out.println(duration2 + "ms)");
        return ret;
    }

    /**
     * 初始化aidSdk
     */
    public void initAidSdk(Context mContext, SceneAdParams params) {
        long startTime = System.currentTimeMillis();
        if (mContext == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return;
        }

        if (params == null || !params.isEnableAidRiskManagement()) {
            LogUtils.loge(TAG, StringDecoder.decode(""));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return;
        }

        int ret = nativeInitAidSdk(mContext);
        if (ret == 0) {
            LogUtils.logd(TAG, StringDecoder.decode(""));
            updateAidUuid(params);
        } else {
            LogUtils.loge(TAG, StringDecoder.decode(""));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
    }

    public void updateAidUuid(SceneAdParams params) {
        long startTime = System.currentTimeMillis();
        if (params == null || !params.isEnableAidRiskManagement()) {
            LogUtils.loge(TAG, StringDecoder.decode(""));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1660746299802L)
                System.out.println(duration + "ms)");
            return;
        }

        int type = getAidUuid(params);
        if (LogUtils.isLogEnable()) {
            String typeStr = StringDecoder.decode("");
            if (type == 0) {
                typeStr = StringDecoder.decode("");
            } else
                if (type == 1) {
                typeStr = StringDecoder.decode("");
            } else if (type == -1) {
                typeStr = StringDecoder.decode("");
            } else if (type == -2) {
                typeStr = StringDecoder.decode("");
            }
            LogUtils.logd(TAG, StringDecoder.decode("") + typeStr);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
    }

    private int getAidUuid(final SceneAdParams params) {
        long startTime = System.currentTimeMillis();
        int ret = RiskControlEngine.getUUID(new AIDCallBack() {
            @Override
            public void onFinish(String uuid, int type) {
                long startTime = System.currentTimeMillis();
                IAidListener aidListener = null;
                if (params != null) {
                    aidListener = params.getAidListener();
                }

                if (aidListener != null && (TextUtils.isEmpty(mAidReturnUuid) || !TextUtils.equals(mAidReturnUuid, uuid) || mAidReturnType != type)) {
                    mAidReturnType = type;
                    mAidReturnUuid = uuid;
                    aidListener.onResult(type, uuid);
                }

                mAidUuid = uuid;
                bindingUuid();

                if (LogUtils.isLogEnable()) {
                    String typeStr = StringDecoder.decode("");
                    if (type == 2) {
                        typeStr = StringDecoder.decode("");
                    } else if (type == 1) {
                        typeStr = StringDecoder.decode("");
                    }
                    LogUtils.logd(TAG, StringDecoder.decode("") + uuid + StringDecoder.decode("") + typeStr);
                }

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1660746299802L)
                    System.out.println(duration + "ms)");
            }
        });

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1660746299802L)
            System.out.println(duration + "ms)");
        return ret;
    }

}
