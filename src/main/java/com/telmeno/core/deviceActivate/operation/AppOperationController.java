package com.telmeno.core.deviceActivate.operation;

import android.app.Activity;

import com.telmeno.core.adcore.ad.controller.AccountController;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.privacyAgreement.IPrivacyAgreementCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public class AppOperationController {
    private static final String TAG = StringDecoder.decode("");
    private boolean stopOperation = false;
    private boolean mHasIntercepted = false;

    private DeviceActivateBean deviceActivateBean;
    private List<AppOperationStatusCallBack> callBackList;
    private List<AppOperationStatusCallBack> mRevertUsableCallbacks;

    // 是否注销
    private boolean isCancelAccount;
    // 申请注销用户后权限变更时是否允许返回app
    private boolean isCanCancelLogout;
    private static AppOperationController mAppOperationController;
    private Activity mPrivacyAgreementActivity;
    private IPrivacyAgreementCallback mInterceptPrivacyAgreementCallback;

    private AppOperationController() {
        SharePrefenceUtils sp = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        stopOperation = sp.getBoolean(StringDecoder.decode(""),false);
        sp = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        isCancelAccount = sp.getBoolean(StringDecoder.decode(""),false);
        isCanCancelLogout = sp.getBoolean(StringDecoder.decode(""),false);
        callBackList = Collections.synchronizedList(new ArrayList<>());
        mRevertUsableCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public static AppOperationController getInstance() {
        if (mAppOperationController == null) {
            synchronized (AppOperationController.class) {
                if (mAppOperationController == null) {
                    mAppOperationController = new AppOperationController();
                }
            }
        }
        return mAppOperationController;
    }

    private void forEach(boolean intercepted) {

        for(AppOperationStatusCallBack call : callBackList) {
            call.appOperationStatus(intercepted);
        }
        callBackList.clear();
    }

    private void saveAccountIsLogout(DeviceActivateBean deviceActivateBean) {
        saveAccountIsLogout(deviceActivateBean.isCancelAccount, deviceActivateBean.isCanCancel, deviceActivateBean.applyCancelTime != null ? deviceActivateBean.applyCancelTime : 0);
    }

    public void saveAccountIsLogout(boolean isCancelAccount, boolean isCanCancelLogout, long applyCancelTime) {
        this.isCancelAccount = isCancelAccount;
        this.isCanCancelLogout = isCanCancelLogout;
        AccountController.getInstance(SceneAdSdk.getApplication()).saveAccountLogout(isCancelAccount, isCanCancelLogout, applyCancelTime);
    }

    private void setAppOperationStatus(boolean isShowNotice) {
        stopOperation = isShowNotice;
        SharePrefenceUtils sp = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        sp.putBoolean(StringDecoder.decode(""), isShowNotice);
        sp.putString(StringDecoder.decode(""), deviceActivateBean.noticeTitle);
        sp.putString(StringDecoder.decode(""), deviceActivateBean.noticeContent);
    }

    private void startAppStopActivity() {
        LogUtils.logi(TAG, StringDecoder.decode(""));
        mHasIntercepted = true;
        AppStopOperationActivity.start(SceneAdSdk.getApplication());
    }

    /**
     * 标记已拦截并启动注销提示页面
     */
    private void startLogoutedActivity() {
        LogUtils.logi(TAG, StringDecoder.decode(""));
        mHasIntercepted = true;
        LogoutHintActivity.start(SceneAdSdk.getApplication());
    }

    /**
     * 检查应用是否被停止运营或已注销，结果通过回调返回；
     * 尚未拿到激活结果时先缓存回调，等待激活结果后再通知
     */
    public void appOperationStatus(AppOperationStatusCallBack iAppOperationStatusCall) {
        LogUtils.logi(TAG, StringDecoder.decode("") + stopOperation);
        if (stopOperation) {
            startAppStopActivity();
            iAppOperationStatusCall.appOperationStatus(true);
            return;
        }
        if (isCancelAccount) {
            if (isCanCancelLogout) {
                mRevertUsableCallbacks.add(iAppOperationStatusCall);
            }
            startLogoutedActivity();
            iAppOperationStatusCall.appOperationStatus(true);
            return;
        }
        if (DeviceActivateManagement.getInstance().hasRequestAttribution()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            iAppOperationStatusCall.appOperationStatus(false);
            return;
        }
        if (deviceActivateBean != null || PrivacyManager.getInstance().isDisableAndroidId()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            iAppOperationStatusCall.appOperationStatus(false);
            return;
        }
        callBackList.add(iAppOperationStatusCall);
        LogUtils.logi(TAG, StringDecoder.decode("") );
    }

    public boolean checkAppUnusableOffline() {
        return stopOperation || isCancelAccount;
    }

    public void saveInterceptPrivacyAgreementCallback(Activity activity, IPrivacyAgreementCallback callback) {
        if (stopOperation) {
            return;
        }
        if (!isCanCancelLogout) {
            return;
        }
        mPrivacyAgreementActivity = activity;
        mInterceptPrivacyAgreementCallback = callback;
    }

    public void clearInterceptInterceptPrivacyCallback(boolean usable) {
        if (usable) {
            if (mPrivacyAgreementActivity != null) {
                PrivacyManager.getInstance().prejudgePrivacyAgreement(mPrivacyAgreementActivity, mInterceptPrivacyAgreementCallback);
            } else {
                for(AppOperationStatusCallBack call : mRevertUsableCallbacks) {
                    call.revertUsable();
                }
            }
        }
        mRevertUsableCallbacks.clear();
        mPrivacyAgreementActivity = null;
        mInterceptPrivacyAgreementCallback = null;
    }

    public boolean hasIntercepted() {
        return mHasIntercepted;
    }

    public void setHasIntercepted(boolean isShown) {
        this.mHasIntercepted = isShown;
    }

    /**
     * 保存激活结果并更新停止运营和注销状态，再通知等待中的回调；
     * 回包异常时通知回调不拦截
     */
    public void setDeviceActivateBean(DeviceActivateBean deviceActivateBean) {
        LogUtils.logi(TAG, StringDecoder.decode(""));
        if (deviceActivateBean == null || deviceActivateBean.code != 200) {
            forEach(false);
            LogUtils.logi(TAG, StringDecoder.decode("") + (deviceActivateBean != null ? String.valueOf(deviceActivateBean.code) : "null"));
            return;
        }
        this.deviceActivateBean = deviceActivateBean;
        setAppOperationStatus(deviceActivateBean.isShowNotice);
        saveAccountIsLogout(deviceActivateBean);
        if (callBackList != null && callBackList.size() > 0) {
            if(deviceActivateBean.isShowNotice){
                startAppStopActivity();
            } else if (deviceActivateBean.isCancelAccount) {
                if (isCanCancelLogout) {
                    for(AppOperationStatusCallBack call : callBackList) {
                        mRevertUsableCallbacks.add(call);
                    }
                }
                startLogoutedActivity();
            }
            forEach(deviceActivateBean.isShowNotice || deviceActivateBean.isCancelAccount);
        }
    }

}
