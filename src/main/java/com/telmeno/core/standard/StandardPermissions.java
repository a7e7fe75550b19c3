package com.telmeno.core.standard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

import java.util.List;

import unnamed.StringDecoder;

public class StandardPermissions {
    private static final String TAG = StringDecoder.decode("");
    private static StandardPermissions standardPermissions;
    private long imeiRequestTime;
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private StandardPermissions() {
        imeiRequestTime = new SharePrefenceUtils(SceneAdSdk.getApplication(),StringDecoder.decode("")).getLong(StringDecoder.decode(""));
    }

    public static StandardPermissions getInstance() {
        if (standardPermissions == null) {
            synchronized (StandardPermissions.class){
                if (standardPermissions == null) {
                    standardPermissions = new StandardPermissions();
                }
            }
        }
        return standardPermissions;
    }

    private void setRequestPermissionsTime() {
        imeiRequestTime = System.currentTimeMillis();
        new SharePrefenceUtils(SceneAdSdk.getApplication(),StringDecoder.decode("")).putLong(StringDecoder.decode(""), imeiRequestTime);
    }

    public void requestImei(Context context) {
        //Android 6以前不需要权限
        if (Build.VERSION.SDK_INT < 23) {
            LogUtils.loge(TAG,StringDecoder.decode(""));
            DeviceActivateManagement.getInstance().deviceActivate(1);
            return;
        }
        //Android10及以上不申请权限
        if (Build.VERSION.SDK_INT >= 29) {
            LogUtils.loge(TAG,StringDecoder.decode(""));
            DeviceActivateManagement.getInstance().deviceActivate(2);
            return;
        }

        //已经拥有权限
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            LogUtils.loge(TAG,StringDecoder.decode(""));
            DeviceActivateManagement.getInstance().deviceActivate(1);
            return;
        }

        //24小时内不用再次请求
        if (imeiRequestTime != 0 && System.currentTimeMillis() - imeiRequestTime < ONE_DAY_MILLIS) {
            LogUtils.loge(TAG,StringDecoder.decode(""));
            DeviceActivateManagement.getInstance().deviceActivate(2);
            return;
        }

        LogUtils.loge(TAG,StringDecoder.decode(""));
        setRequestPermissionsTime();
        PermissionUtils.permission(StringDecoder.decode("")).rationale(new PermissionUtils.OnRationaleListener() {

            @Override
            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }

        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                LogUtils.loge(TAG, StringDecoder.decode(""));
                DeviceActivateManagement.getInstance().deviceActivate(1);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                LogUtils.loge(TAG, StringDecoder.decode(""));
                DeviceActivateManagement.getInstance().deviceActivate(2);
            }
        }).theme((activity) -> ScreenUtils.setFullScreen(activity)).request();
        ThreadUtils.runInGlobalWorkThreadDelay(() -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, PermissionStatementActivity.class);
            context.startActivity(intent);
        }, 2000);
    }
}
