package com.telmeno.core.deviceActivate;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.SceneInnerImpl;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.deviceActivate.callback.CustomAttributionController;
import com.telmeno.core.deviceActivate.controller.DeviceActivateNetController;
import com.telmeno.core.deviceActivate.controller.DevicePrejudgeNetController;
import com.telmeno.core.deviceActivate.operation.AppOperationController;
import com.telmeno.core.statistics.StatisticsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 设备激活类
 */
public class DeviceActivateManagement {
    private List<IPrejudgeNatureCallback> mPrejudageCallbacks;
    private IDeviceAttributionCallback mActivateCallback;
    private final List<IDeviceAttributionCallback> mPendingActivateCallbacks = new CopyOnWriteArrayList<>();
    private String mActivityChannel;
    private boolean mIsNatureChannel;
    public int mAttributionType;
    public boolean mIsAttributionSuccess;
    private boolean mIsWaitPrejudge;
    private boolean mIsPrejudgeRequesting;
    private boolean mIsPrejudgeOaidRequesting;
    private boolean mIsActivateRequesting;
    private int mPrejudgeOaidRetryCount = 0;
    private int mPrejudgeRetryCount = 0;
    private int mActivateRetryCount = 0;
    private boolean mHasInit = false;
    //设备激活信息
    private DeviceActivateBean deviceActivateBean;
    private boolean isLogin;
    private boolean isRequestIMEI;
    private boolean isRequestOAID;

    private long lastActivateTime;
    private static volatile DeviceActivateManagement sIns;
    private SharePrefenceUtils mSharePrefenceUtils;
    private  final Handler deviceActivateChangeToForegroundHandler = new Handler(Looper.getMainLooper());
    private int deviceActivateChangeToForegroundMinute;
    private boolean deviceActivateChangeToForegroundHandlerHasRunnable;
    public Boolean mIsLogicNature;
    private boolean isLoginFail;
    private boolean isActivateSuccess;
    private boolean mWaitRefreshGonfig = false;

    private DeviceActivateManagement() {
        int permission = ContextCompat.checkSelfPermission(SceneAdSdk.getApplication(),
                StringDecoder.decode(""));
        if (permission == PackageManager.PERMISSION_GRANTED) {
            isRequestIMEI = true;
        }
        mSharePrefenceUtils = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        mPrejudageCallbacks = new CopyOnWriteArrayList<>();
        init();
    }

    private void addPrejudageCallback(IPrejudgeNatureCallback callback) {
        long start = System.currentTimeMillis();
        if (null == callback) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (null == mPrejudageCallbacks) {
            mPrejudageCallbacks = new ArrayList<>();
        }
        mPrejudageCallbacks.add(callback);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void doAfterDeviceActivate(DeviceActivateBean bean, Boolean isLogicNature) {
        long start = System.currentTimeMillis();
        getInstance().hasActivateSuccess();
        AppOperationController.getInstance().setDeviceActivateBean(bean);
        save(bean.activityChannel, bean.isNatureChannel, bean.attributionType, bean.isAttributionSuccess, true, isLogicNature);
        saveHasRequestAttribution();
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null && null != bean.secondaryAttribution) {
            userService.saveUserSecondAttributionTime(bean.secondaryAttribution.reCallTime);
        }
        notifyActivateCallbacks(bean);
        mIsActivateRequesting = false;
        if (null != isLogicNature) {
            if (!isLogicNature) {
                SceneAdSdk.roaConfig();
            }
        } else {
            if (!bean.isNatureChannel) {
                SceneAdSdk.roaConfig();
            }
        }
        // 更新内置屏蔽的状态
        SceneInnerImpl.getInstance().updateAuditModeFromNet(bean.status);
        initWakeup();
        preLoadAdSource();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }


    private void notifyActivateCallbacks(DeviceActivateBean bean) {
        List<IDeviceAttributionCallback> callbacks = new ArrayList<>();
        if (mActivateCallback != null) {
            callbacks.add(mActivateCallback);
            mActivateCallback = null;
        }
        callbacks.addAll(mPendingActivateCallbacks);
        mPendingActivateCallbacks.clear();
        for (IDeviceAttributionCallback callback : callbacks) {
            callback.attributionCallback(bean);
        }
    }

    public static DeviceActivateManagement getInstance() {
        long start = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (DeviceActivateManagement.class) {
                if (sIns == null) {
                    sIns = new DeviceActivateManagement();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return sIns;
    }

    private void initWakeup() {
        long start = System.currentTimeMillis();
        if (isNatureChannel()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        boolean mainProcess = SceneAdSdk.isMainProcess(SceneAdSdk.getApplication());
        if (!mainProcess) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 两个时间格式化后是否相同
     *
     * @param date1 时间1（毫秒值）
     * @param date2 时间2（毫秒值）
     * @return true-相同
     */
    private boolean isDaySame(long date1, long date2) {
        long start = System.currentTimeMillis();
        SimpleDateFormat dayFormat = new SimpleDateFormat(StringDecoder.decode(""));
        String dateSign1 = dayFormat.format(date1);
        String dateSign2 = dayFormat.format(date2);
        boolean equals = dateSign1.equals(dateSign2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return equals;
    }

    private void notifyPredugeResult(PrejudgeNatureBean bean) {
        long start = System.currentTimeMillis();
        mIsWaitPrejudge = false;

        if (PrivacyManager.getInstance().isPrivacyOnlyNature() && bean.code == 200) {
            if (!bean.isNature()) {
                PrivacyManager.getInstance().setDisableAndroidId(false, true);
            }
        }

        if (mPrejudageCallbacks != null) {
            for (IPrejudgeNatureCallback callback : mPrejudageCallbacks) {
                callback.attributionCallback(bean);
            }
            mPrejudageCallbacks.clear();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void preLoadAdSource() {
        long start = System.currentTimeMillis();
        if (isNatureChannel()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (SceneAdSdk.getParams() != null) {
            SourceManager.buildInstance(SceneAdSdk.getParams()).preload();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void prejudgeByOaid() {
        long start = System.currentTimeMillis();
        if (mIsPrejudgeOaidRequesting) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        mIsPrejudgeOaidRequesting = true;
        DevicePrejudgeNetController mDeviceActivateNetController = new DevicePrejudgeNetController(SceneAdSdk.getApplication().getApplicationContext());
        mDeviceActivateNetController.prejudgeByOaid(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                final PrejudgeNatureBean prejudgeBean = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                prejudgeBean.code = 200;
                String activityChannel = prejudgeBean.activityChannel;
                boolean isNatureChannel = prejudgeBean.isNatureChannel;
                uploadAttributionSuccessStatistics(StringDecoder.decode(""), activityChannel, isNatureChannel, prejudgeBean.attributionType, prejudgeBean.isAttributionSuccess);
                if (null != SceneAdSdk.getParams().getCustomAttributionController()) {
                    SceneAdSdk.getParams().getCustomAttributionController().confirm(prejudgeBean, new CustomAttributionController.CustomAttributionCallback() {

                        @Override
                        public void callbackResult(boolean isLogicNature) {
                            long start = System.currentTimeMillis();
                            prejudgeBean.isLogicNature = isLogicNature;
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    long start = System.currentTimeMillis();
                                    doAfterPrejudgeByOaid(prejudgeBean, isLogicNature);
                                    long cost = System.currentTimeMillis() - start;
                                    if (cost > 1660746299873L) {
                                        System.out.println(cost + "ms)");
                                    }
                                }
                            });
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1660746299873L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
                } else {
                    doAfterPrejudgeByOaid(prejudgeBean, null);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299874L) {
                    System.out.println(cost + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long start = System.currentTimeMillis();
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                uploadAttributionFailStatistics(StringDecoder.decode(""), error.getMessage());
                if (mPrejudgeOaidRetryCount == 0) {
                    mPrejudgeOaidRetryCount++;
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                    mIsPrejudgeOaidRequesting = false;
                    prejudgeByOaid();
                } else {
                    PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
                    prejudgeBean.code = 500;
                    notifyPredugeResult(prejudgeBean);
                    mIsPrejudgeOaidRequesting = false;
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299874L) {
                    System.out.println(cost + "ms)");
                }
            }
        });

        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void doAfterPrejudgeByOaid(PrejudgeNatureBean prejudgeBean, Boolean isLogicNature) {
        long start = System.currentTimeMillis();
        String activityChannel = prejudgeBean.activityChannel;
        boolean isNatureChannel = prejudgeBean.isNatureChannel;
        save(activityChannel, isNatureChannel, prejudgeBean.attributionType, prejudgeBean.isAttributionSuccess, !isNatureChannel, isLogicNature);
        notifyPredugeResult(prejudgeBean);
        mIsPrejudgeOaidRequesting = false;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void save(String activityChannel, boolean isNatureChannel, int attributionType, boolean isAttributionSuccess, boolean persist, Boolean isLogicNature) {
        long start = System.currentTimeMillis();
        mActivityChannel = activityChannel;
        mIsNatureChannel = isNatureChannel;
        mAttributionType = attributionType;
        if (isAttributionSuccess && (!mIsAttributionSuccess || mWaitRefreshGonfig)) {
            if (!SceneAdSdk.isDisableAndroidId()) {
                AdConfigCenter.getInstance().loadConfigGlobalConfig();
                mWaitRefreshGonfig = false;
            } else {
                mWaitRefreshGonfig = true;
            }
        }
        mIsAttributionSuccess = isAttributionSuccess;
        mIsLogicNature = isLogicNature;
        if (!TextUtils.isEmpty(activityChannel) && (SceneAdSdk.getParams() != null)) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }

        if (persist) {
            if (!TextUtils.isEmpty(activityChannel)) {
                mSharePrefenceUtils.putString(StringDecoder.decode(""), activityChannel);
            }
            mSharePrefenceUtils.putBoolean(StringDecoder.decode(""), isNatureChannel);
            mSharePrefenceUtils.putInt(StringDecoder.decode(""), mAttributionType);
            mSharePrefenceUtils.putBoolean(StringDecoder.decode(""), isAttributionSuccess);
            if (null != isLogicNature)
                mSharePrefenceUtils.putBoolean(StringDecoder.decode(""), isLogicNature);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void saveHasRequestAttribution() {
        long start = System.currentTimeMillis();
        mSharePrefenceUtils.putBoolean(StringDecoder.decode(""), true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }


    private void uploadAttributionFailStatistics(String key, String message) {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), key);
            if (message == null) {
                message = StringDecoder.decode("");
            }
            object.put(StringDecoder.decode(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + object.toString());
        StatisticsManager.getIns(SceneAdSdk.getApplication()).doStatistics(StringDecoder.decode(""), object);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void uploadAttributionSuccessStatistics(String key, String activityChannel, boolean isNatureChannel, int attributionType, boolean isAttributionSuccess) {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), key);
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), activityChannel);
            object.put(StringDecoder.decode(""), isNatureChannel);
            object.put(StringDecoder.decode(""), attributionType);
            object.put(StringDecoder.decode(""), isAttributionSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + object.toString());
        StatisticsManager.getIns(SceneAdSdk.getApplication()).doStatistics(StringDecoder.decode(""), object);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 处理预判逻辑自然的结果，预判调用的也是激活接口<br>
     */
    private void doAfterPrejudgeNatureChannel(DeviceActivateBean deviceActivateBean, Boolean isLogicNature) {
        long start = System.currentTimeMillis();
        AppOperationController.getInstance().setDeviceActivateBean(deviceActivateBean);
        saveHasRequestAttribution();
        String activityChannel = deviceActivateBean.activityChannel;
        boolean isNatureChannel = deviceActivateBean.isNatureChannel;
        save(activityChannel, isNatureChannel, deviceActivateBean.attributionType, deviceActivateBean.isAttributionSuccess, !isNatureChannel, isLogicNature);
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null && null != deviceActivateBean.secondaryAttribution) {
            userService.saveUserSecondAttributionTime(deviceActivateBean.secondaryAttribution.reCallTime);
        }
        notifyPredugeResult(deviceActivateBean);
        mIsPrejudgeRequesting = false;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }


    /**
     * 根据获取到的权限类型触发激活
     */
    public void deviceActivate(int authorityAndroidId) {
        long start = System.currentTimeMillis();
        //这里都应该保证在主线程里执行
        ThreadUtils.runInUIThread(() -> {
            long start1 = System.currentTimeMillis();
            if (authorityAndroidId == 1 || authorityAndroidId == 2) {
                //已经处理过IMEI权限则直接返回
                if (isRequestIMEI) {
                    return;
                }
                isRequestIMEI = true;
                deviceActivate();
            } else if (authorityAndroidId == 3 || authorityAndroidId == 4) {
                if (isRequestOAID) {
                    return;
                }
                isRequestOAID = true;
                //有等待中的预判时，先触发预判
                if (mIsWaitPrejudge) {
                    if (PrivacyManager.getInstance().isDisableAndroidId()) {
                        prejudgeByOaid();
                    } else {
                        if (isLogin) {
                            prejudgeNatureChannel();
                        }
                    }
                }
                deviceActivate();
            }
            long cost = System.currentTimeMillis() - start1;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    public void deviceActivateChangeToForeground() {
        long start = System.currentTimeMillis();
        if (isActivateSuccess && isDaySame(System.currentTimeMillis(), lastActivateTime)) {
            //如果日期没有跨天，则不执行激活
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (deviceActivateChangeToForegroundHandlerHasRunnable) {
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1660746299875L) {
                        System.out.println(cost + "ms)");
                    }
                    return;
                }
                if (deviceActivateChangeToForegroundMinute == 0) {
                    deviceActivateChangeToForegroundMinute = Math.abs(Machine.getAndroidId(SceneAdSdk.getApplication()).hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                long delayMills = 0;
                if (deviceActivateChangeToForegroundMinute >= minute) {
                    delayMills = (deviceActivateChangeToForegroundMinute - minute) * 60 * 1000;
                }
                if (delayMills < 0) {
                    delayMills = 0;
                }
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + minute + StringDecoder.decode("") + second);
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + delayMills);
                deviceActivateChangeToForegroundHandler.postDelayed(() -> {
                    long start1 = System.currentTimeMillis();
                    deviceActivateChangeToForegroundHandlerHasRunnable = false;
                    deviceActivate();
                    long cost = System.currentTimeMillis() - start1;
                    if (cost > 1660746299875L) {
                        System.out.println(cost + "ms)");
                    }
                }, delayMills);
                deviceActivateChangeToForegroundHandlerHasRunnable = true;
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
        }
        deviceActivate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }


    public String getActivityChannel() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return mActivityChannel;
    }

    public DeviceActivateBean getDeviceActivateBean() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return deviceActivateBean;
    }

    public void hasActivateSuccess() {
        long start = System.currentTimeMillis();
        isActivateSuccess = true;
        lastActivateTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 是否已经登录
     */
    public void hasLogin(boolean isLogin) {
        long start = System.currentTimeMillis();
        if (isLogin) {
            this.isLogin = true;
            if (mIsWaitPrejudge && isRequestOAID) {
                prejudgeNatureChannel();
            }
            deviceActivate();
        } else {
            isLoginFail = true;
            //预判回调
            PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
            prejudgeBean.code = -2;
            notifyPredugeResult(prejudgeBean);
            //激活回调
            DeviceActivateBean activateBean = new DeviceActivateBean();
            activateBean.code = -2;
            notifyActivateCallbacks(activateBean);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean hasRequestAttribution() {
        long start = System.currentTimeMillis();
        boolean hasRequest = mSharePrefenceUtils.getBoolean(StringDecoder.decode(""), false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return hasRequest;
    }

    public void init() {
        long start = System.currentTimeMillis();
        if (!mHasInit) {
            String activityChannelPrefenceUtils = mSharePrefenceUtils.getString(StringDecoder.decode(""));
            boolean isNatureChannelPrefenceUtils = mSharePrefenceUtils.getBoolean(StringDecoder.decode(""), true);
            mActivityChannel = activityChannelPrefenceUtils;
            mIsNatureChannel = isNatureChannelPrefenceUtils;
            mAttributionType = mSharePrefenceUtils.getInt(StringDecoder.decode(""));
            mIsAttributionSuccess = mSharePrefenceUtils.getBoolean(StringDecoder.decode(""));
            if (mSharePrefenceUtils.contains(StringDecoder.decode("")))
                mIsLogicNature = mSharePrefenceUtils.getBoolean(StringDecoder.decode(""));
            mHasInit = true;
        }
        if (!TextUtils.isEmpty(mActivityChannel) && (SceneAdSdk.getParams() != null)) {
            SceneAdSdk.getParams().setActivityChannel(mActivityChannel);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean isNatureChannel() {
        long start = System.currentTimeMillis();
        if (null != mIsLogicNature) {
            boolean booleanValue = mIsLogicNature.booleanValue();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return booleanValue;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
        return mIsNatureChannel;
    }

    /**
     * 预判逻辑自然<br>
     *
     * @param prejudgeNatureCallback
     * @param isReCall               是否忽略已有的渠道结果，重新预判
     */
    public void prejudgeNatureChannel(IPrejudgeNatureCallback prejudgeNatureCallback, boolean isReCall) {
        long start = System.currentTimeMillis();
        if (null != SceneAdSdk.getParams()) {
            //如果采用外部归因，直接返回
            if (!SceneAdSdk.getParams().isEnableInnerAttribution()) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
        }
        if (!isReCall && !TextUtils.isEmpty(mActivityChannel)) {
            PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
            prejudgeBean.code = 200;
            prejudgeBean.activityChannel = mActivityChannel;
            prejudgeBean.isNatureChannel = mIsNatureChannel;
            prejudgeBean.attributionType = mAttributionType;
            prejudgeBean.isAttributionSuccess = mIsAttributionSuccess;
            prejudgeNatureCallback.attributionCallback(prejudgeBean);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        //判断网络可用
        if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
            PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
            prejudgeBean.code = -1;
            prejudgeNatureCallback.attributionCallback(prejudgeBean);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (PrivacyManager.getInstance().isDisableAndroidId()) {
            addPrejudageCallback(prejudgeNatureCallback);
            if (isRequestOAID) {
                prejudgeByOaid();
            } else {
                mIsWaitPrejudge = true;
            }
        } else {
            if (isLoginFail) {
                PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
                prejudgeBean.code = -2;
                prejudgeNatureCallback.attributionCallback(prejudgeBean);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            addPrejudageCallback(prejudgeNatureCallback);
            if (isLogin && isRequestOAID) {
                prejudgeNatureChannel();
            } else {
                mIsWaitPrejudge = true;
                if (!isLogin) {
                    ModuleService.getService(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                        @Override
                        public void onResponse(WxUserLoginResult response) {
                            long start = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1660746299873L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long start = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1660746299873L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    private void prejudgeNatureChannel() {
        long start = System.currentTimeMillis();
        if (mIsPrejudgeRequesting) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        mIsPrejudgeRequesting = true;
        DeviceActivateNetController mDeviceActivateNetController = new DeviceActivateNetController(SceneAdSdk.getApplication().getApplicationContext());
        mDeviceActivateNetController.requestDeviceActivate(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                final DeviceActivateBean deviceActivateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                deviceActivateBean.code = 200;
                String activityChannel = deviceActivateBean.activityChannel;
                boolean isNatureChannel = deviceActivateBean.isNatureChannel;
                uploadAttributionSuccessStatistics(StringDecoder.decode(""), activityChannel, isNatureChannel, deviceActivateBean.attributionType, deviceActivateBean.isAttributionSuccess);
                if (null != SceneAdSdk.getParams().getCustomAttributionController()) {
                    SceneAdSdk.getParams().getCustomAttributionController().confirm(deviceActivateBean, new CustomAttributionController.CustomAttributionCallback() {
                        @Override
                        public void callbackResult(boolean isLogicNature) {
                            long start = System.currentTimeMillis();
                            deviceActivateBean.isLogicNature = isLogicNature;
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    long start = System.currentTimeMillis();
                                    doAfterPrejudgeNatureChannel(deviceActivateBean, isLogicNature);
                                    long cost = System.currentTimeMillis() - start;
                                    if (cost > 1660746299874L) {
                                        System.out.println(cost + "ms)");
                                    }
                                }
                            });
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1660746299874L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
                } else {
                    doAfterPrejudgeNatureChannel(deviceActivateBean, null);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299874L) {
                    System.out.println(cost + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long start = System.currentTimeMillis();
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                uploadAttributionFailStatistics(StringDecoder.decode(""), error.getMessage());
                if (mPrejudgeRetryCount == 0) {
                    mPrejudgeRetryCount++;
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                    mIsPrejudgeRequesting = false;
                    prejudgeNatureChannel();
                } else {
                    PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
                    prejudgeBean.code = 500;
                    notifyPredugeResult(prejudgeBean);
                    mIsPrejudgeRequesting = false;
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
            }
        });

        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }


    public void requestBehavior(int behaviorId) {
        long start = System.currentTimeMillis();
        Application application = SceneAdSdk.getApplication();
        if (null == application) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        DevicePrejudgeNetController mDeviceActivateNetController = new DevicePrejudgeNetController(application);
        mDeviceActivateNetController.requestBehavior(behaviorId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    public void requestCommonBehavior(int behaviorId, String json) {
        long start = System.currentTimeMillis();
        Application application = SceneAdSdk.getApplication();
        if (null == application) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (null != deviceActivateBean) {
            List<String> customizeCodeList = deviceActivateBean.customizeCodeList;
            if (null != customizeCodeList && !customizeCodeList.isEmpty() && !deviceActivateBean.customizeCodeList.contains(String.valueOf(behaviorId))) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + behaviorId + StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
        }
        DevicePrejudgeNetController mDeviceActivateNetController = new DevicePrejudgeNetController(application);
        mDeviceActivateNetController.requestCommonBehavior(behaviorId, json);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    public void deviceActivate(int authorityAndroidId, IDeviceAttributionCallback iDeviceAttributionCallback) {
        long start = System.currentTimeMillis();
        //已激活成功时直接回调当前的激活信息
        if (isActivateSuccess) {
            iDeviceAttributionCallback.attributionCallback(deviceActivateBean);
        } else {
            //无网络
            if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
                DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                deviceActivateBean.code = -1;
                iDeviceAttributionCallback.attributionCallback(deviceActivateBean);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            if (isLoginFail) {
                DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                deviceActivateBean.code = -2;
                iDeviceAttributionCallback.attributionCallback(deviceActivateBean);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            if (mActivateCallback != null) {
                mPendingActivateCallbacks.add(mActivateCallback);
            }
            mActivateCallback = iDeviceAttributionCallback;
            deviceActivate(authorityAndroidId);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 设备激活
     */
    public void deviceActivate() {
        long start = System.currentTimeMillis();
        LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
        if (null != SceneAdSdk.getParams()) {
            //如果采用外部归因，直接返回
            if (!SceneAdSdk.getParams().isEnableInnerAttribution()) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
        }
        if (mIsActivateRequesting) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299875L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (isActivateSuccess) {
            if (isDaySame(System.currentTimeMillis(), lastActivateTime)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299875L) {
                    System.out.println(cost + "ms)");
                }
                return;
            } else {
                isActivateSuccess = false;
            }
        }
        if (isLogin && isRequestIMEI && isRequestOAID) {
            mIsActivateRequesting = true;
            DeviceActivateNetController mDeviceActivateNetController = new DeviceActivateNetController(SceneAdSdk.getApplication().getApplicationContext());
            mDeviceActivateNetController.requestDeviceActivate(new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    long start = System.currentTimeMillis();
                    LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                    deviceActivateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                    deviceActivateBean.code = 200;
                    uploadAttributionSuccessStatistics(StringDecoder.decode(""), deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.attributionType, deviceActivateBean.isAttributionSuccess);
                    if (null != SceneAdSdk.getParams().getCustomAttributionController()) {
                        SceneAdSdk.getParams().getCustomAttributionController().confirm(deviceActivateBean, new CustomAttributionController.CustomAttributionCallback() {

                            @Override
                            public void callbackResult(boolean isLogicNature) {
                                long start = System.currentTimeMillis();
                                deviceActivateBean.isLogicNature = isLogicNature;
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long start = System.currentTimeMillis();
                                        doAfterDeviceActivate(deviceActivateBean, isLogicNature);
                                        long cost = System.currentTimeMillis() - start;
                                        if (cost > 1660746299872L) {
                                            System.out.println(cost + "ms)");
                                        }
                                    }
                                });
                                long cost = System.currentTimeMillis() - start;
                                if (cost > 1660746299872L) {
                                    System.out.println(cost + "ms)");
                                }
                            }
                        });
                    } else {
                        doAfterDeviceActivate(deviceActivateBean, null);
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1660746299873L) {
                        System.out.println(cost + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long start = System.currentTimeMillis();
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    uploadAttributionFailStatistics(StringDecoder.decode(""), error.getMessage());
                    mIsActivateRequesting = false;
                    if (mActivateRetryCount == 0) {
                        mActivateRetryCount++;
                        LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                        deviceActivate();
                    } else {
                        if (mActivateCallback != null || !mPendingActivateCallbacks.isEmpty()) {
                            DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                            deviceActivateBean.code = 500;
                            notifyActivateCallbacks(deviceActivateBean);
                        }
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1660746299873L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299875L) {
            System.out.println(cost + "ms)");
        }
    }
}
