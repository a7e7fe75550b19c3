package com.telmeno.core.deviceActivate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.utils.SceneUtil;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.deviceActivate.operation.AppOperationController;
import com.telmeno.core.deviceActivate.operation.AppOperationStatusCallBack;
import com.telmeno.core.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.telmeno.core.privacyAgreement.IPrivacyAgreementCallback;
import com.telmeno.core.privacyAgreement.PrivacyAgreementDialog;
import com.telmeno.core.privacyAgreement.PrivacyAgreementVChangeDialog;
import com.telmeno.core.privacyAgreement.controller.PrivacyAgreementController;
import com.telmeno.core.sensorsdata.StatisticsDataApi;
import com.telmeno.core.standard.CheckMarketStandardUtil;
import com.telmeno.core.statistics.StatisticsManager;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class PrivacyManager {
    private SharePrefenceUtils mSharePrefenceUtils;
    private boolean mHasAgreePrivacy;
    private boolean mDisableAndroidId = false;
    private String privacyAgreementVersion;
    private DeviceActivateManagement mDeviceActivateManagement;
    private PrivacyManager() {
        mDeviceActivateManagement = DeviceActivateManagement.getInstance();
        Application context = SceneAdSdk.getApplication();
        mSharePrefenceUtils = new SharePrefenceUtils(context, StringDecoder.decode(""));

        mHasAgreePrivacy = mSharePrefenceUtils.getBoolean(
                StringDecoder.decode(""), false);

        privacyAgreementVersion = mSharePrefenceUtils.getString(
                StringDecoder.decode(""));
    }

    private static volatile PrivacyManager sIns = null;

    public static PrivacyManager getInstance() {

        if (sIns == null) {
            synchronized(PrivacyManager.class){
                if (sIns == null) {
                    sIns = new PrivacyManager();
                }
            }
        }
        return sIns;
    }

    private String mVirtualId;

    public String getVirtualId() {
        mVirtualId = mSharePrefenceUtils.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(mVirtualId)) {
            mVirtualId = SceneUtil.newSessionId();
            mSharePrefenceUtils.putString(StringDecoder.decode(""), mVirtualId);
        }
        return mVirtualId;
    }

    public boolean hasAgreePrivacy() {
        return mHasAgreePrivacy;
    }

    private void saveHasAgreePrivacy() {
        mHasAgreePrivacy = true;
        mSharePrefenceUtils.putBoolean(
                StringDecoder.decode(""), true);

    }

    private void refuseANDExitApp(Activity activity){
        mSharePrefenceUtils.putBoolean(
                StringDecoder.decode(""), false);
        mSharePrefenceUtils.putString(
                StringDecoder.decode(""), null);

        LogoutHintActivity.logoutOperating(activity);
        AppOperationController.getInstance().setHasIntercepted(false);
        AppOperationController.getInstance().clearInterceptInterceptPrivacyCallback(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils.runInUIThreadDelayed(() -> {
            System.exit(0);
        },100);
    }

    public void setDisableAndroidId(boolean disableAndroidId,boolean requestAdAction) {
        boolean oldDis = mDisableAndroidId;
        mDisableAndroidId = disableAndroidId;
        if(oldDis && !disableAndroidId){
            StatisticsDataApi.getInstance().disableAndroidId(disableAndroidId);
            StatisticsManager.getIns(SceneAdSdk.getApplication()).disableAndroidId(disableAndroidId);
            if (requestAdAction && !DeviceActivateManagement.getInstance().hasRequestAttribution()) {
                DeviceActivateManagement.getInstance().prejudgeNatureChannel(new IPrejudgeNatureCallback() {
                    @Override
                    public void attributionCallback(PrejudgeNatureBean prejudgeNatureBean) {

                    }
                },true);
            }
        }
    }


    public boolean isDisableAndroidId() {
        return mDisableAndroidId;
    }

    public boolean isPrivacyOnlyNature() {
        SceneAdParams adParams = SceneAdSdk.getParams();
        if (adParams != null) {
            if(adParams.getPrivacyActivityChannel() != null && !TextUtils.isEmpty(mDeviceActivateManagement.getActivityChannel())){
                for (String activityChannel: adParams.getPrivacyActivityChannel()
                ) {
                    if(mDeviceActivateManagement.getActivityChannel().equals(activityChannel)){
                        return false;
                    }
                }
            }
            return adParams.getPrivacyMode() == 0;
        }
        return true;
    }

    public void checkAndroidIdInner() {
        Context context = SceneAdSdk.getApplication();
        if (TextUtils.equals(AppUtils.getCurProcessName(context), context.getPackageName())) {
            mDisableAndroidId = true;
            if (mHasAgreePrivacy) {
                mDisableAndroidId = false;
            } else {
                if (isPrivacyOnlyNature()) {
                    if(!TextUtils.isEmpty(mDeviceActivateManagement.getActivityChannel())) {
                        mDisableAndroidId = mDeviceActivateManagement.isNatureChannel();
                    }
                }
            }

        } else {
            mDisableAndroidId = false;
        }
    }

    public int getPrivacyDialogStyle() {
        if (SceneAdSdk.getParams() != null) {
            return SceneAdSdk.getParams().getPrivacyDialogStyle();
        }
        return 0;
    }


    /**
     * 隐私政策同意检测（预检测，成功可直接授权）
     */
    public void prejudgePrivacyAgreement(Activity activity, IPrivacyAgreementCallback callback) {
        if(AppOperationController.getInstance().hasIntercepted()){
            AppOperationController.getInstance().saveInterceptPrivacyAgreementCallback(activity,callback);
            return;
        }
        if (mHasAgreePrivacy) {
            callback.doAfterAgreed();
        } else {
            if(!TextUtils.isEmpty(mDeviceActivateManagement.getActivityChannel())){
                if (isPrivacyOnlyNature()) {
                    if (mDeviceActivateManagement.isNatureChannel()) {
                        showPrivacyAgreementDialog(activity, callback);
                    } else {
                        saveHasAgreePrivacy();
                        callback.doAfterAgreed();
                    }
                }else{
                    showPrivacyAgreementDialog(activity, callback);
                }
            }else{
                mDeviceActivateManagement.prejudgeNatureChannel(new IPrejudgeNatureCallback() {
                    @Override
                    public void attributionCallback(PrejudgeNatureBean prejudgeNatureBean) {
                        if (isPrivacyOnlyNature()) {
                            if (prejudgeNatureBean.isNature()) {
                                showPrivacyAgreementDialog(activity, callback);
                            } else {
                                saveHasAgreePrivacy();
                                callback.doAfterAgreed();
                            }
                        }else{
                            showPrivacyAgreementDialog(activity, callback);
                        }
                    }
                },false);
            }


        }
    }


    /**
     * 显示隐私协议弹窗
     */
    private void showPrivacyAgreementDialog(Activity activity, IPrivacyAgreementCallback callback) {
        AppOperationController.getInstance().appOperationStatus(new AppOperationStatusCallBack() {
            @Override
            public void appOperationStatus(boolean hasIntercept) {
                if(hasIntercept){
                    AppOperationController.getInstance().saveInterceptPrivacyAgreementCallback(activity,callback);
                    return;
                }
                PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                //弹窗展示
                callback.callbackAction(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        saveHasAgreePrivacy();
                        setDisableAndroidId(false, true);
                        //同意
                        callback.callbackAction(1);
                        callback.doAfterAgreed();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        //不同意
                        callback.callbackAction(2);
                    }
                });
            }

            @Override
            public void revertUsable() {

            }
        });


    }

    /**
     * 隐私协议变更检测
     */
    public void checkPrivacyAgreementVChange(Activity activity) {
        CheckMarketStandardUtil.hasUsed(1);

        PrivacyAgreementController.getInstance().getAgreementChange(privacyAgreementVersion, (JSONObject response) -> {
            boolean isChange = response.optBoolean(StringDecoder.decode(""), false);
            String privacyAgreementV = response.optString(StringDecoder.decode(""));
            String privacyAgreementLink = response.optString(StringDecoder.decode(""));
            if (isChange) {
                PrivacyAgreementVChangeDialog.show(activity, privacyAgreementLink, () -> {
                    //同意隐私协议
                    privacyAgreementVersion = privacyAgreementV;
                    mSharePrefenceUtils.putString(StringDecoder.decode(""), privacyAgreementV);
                }, ()-> {
                    //不同意隐私协议处理
                    refuseANDExitApp(activity);
                });
            } else {
                privacyAgreementVersion = privacyAgreementV;
                mSharePrefenceUtils.putString(StringDecoder.decode(""), privacyAgreementV);
            }
        }, error -> {
        });
    }


    /**
     * 撤回隐私授权弹窗，确认撤回后通知监听并退出应用
     */
    public void backPrivacyAgreementAuthorize(Activity activity) {
        BackPrivacyAgreementAuthorizeDialog.show(activity, () -> {

        }, new Runnable() {
            @Override
            public void run() {
                SceneAdParams params = SceneAdSdk.getParams();
                if(params != null && params.getPrivacyPolicyListener() != null){
                    params.getPrivacyPolicyListener().revoked();
                }
                refuseANDExitApp(activity);
            }
        });
    }


}
