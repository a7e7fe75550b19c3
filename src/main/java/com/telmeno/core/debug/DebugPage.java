package com.telmeno.core.debug;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.telmeno.core.debugtools.DebugToolManager;
import com.telmeno.core.debugtools.DebugTools;
import com.telmeno.core.debugtools.model.DebugModel;

import java.util.List;

import unnamed.StringDecoder;

public class DebugPage {
    private final Activity activity;
    private DebugToolManager debugToolManager;

    public DebugPage(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        PermissionUtils.permission(StringDecoder.decode("")).rationale((activity, request) -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            request.again(true);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1660746299866L) {
                System.out.println(currentTimeMillis3 + "ms)");
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                long currentTimeMillis2 = System.currentTimeMillis();
                DebugModel informationDisplay = InformationDisplay.getInformationDisplay(activity);
                DebugModel informationEdit = InformationEdit.getInformationEdit(activity);
                debugToolManager = DebugTools.with(SceneAdSdk.getApplication())
                        .appendHomeDebugModel(DebugModel.newDebugModel(activity, StringDecoder.decode(""), () -> {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            new ADLogPageDebug(activity).showDebugPage();
                            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                            if (currentTimeMillis4 > 1660746299865L) {
                                System.out.println(currentTimeMillis4 + "ms)");
                            }
                        }))
                        .appendHomeDebugModel(informationDisplay)
                        .appendHomeDebugModel(informationEdit)
                        .appendHomeDebugModel(DebugModel.newDebugModel(activity, StringDecoder.decode(""), () -> {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            new AdShowDebug(activity).showDebugPage();
                            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                            if (currentTimeMillis4 > 1660746299865L) {
                                System.out.println(currentTimeMillis4 + "ms)");
                            }
                        }))
                        .appendHomeDebugModel(DebugModel.newDebugModel(activity, StringDecoder.decode(""), () -> {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            new CheckShowDebug(activity).showDebugPage();
                            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                            if (currentTimeMillis4 > 1660746299865L) {
                                System.out.println(currentTimeMillis4 + "ms)");
                            }
                        }));
                debugToolManager.show();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1660746299865L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                long currentTimeMillis2 = System.currentTimeMillis();
                ToastUtils.showSingleToast(activity, StringDecoder.decode(""));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1660746299865L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }
        }).theme(ScreenUtils::setFullScreen).request();
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1660746299866L) {
            System.out.println(currentTimeMillis4 + "ms)");
        }
    }

}
