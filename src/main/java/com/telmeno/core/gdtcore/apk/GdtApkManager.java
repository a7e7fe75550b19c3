package com.telmeno.core.gdtcore.apk;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.statistics.StatisticsManager;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class GdtApkManager {
    private static int result = -100;
    private static void activation(final GdtApkListener apkListener){
        long start = System.currentTimeMillis();
        if (result == 1) {
            apkListener.activation(GdtApkType.Type.INSTALL);
            apkOpenOrInstallEvent(1, 0);
        } else { // 默认为打开情况
            apkListener.activation(GdtApkType.Type.OPEN);
            apkOpenOrInstallEvent(2, 0);
        }
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746295635L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 上报统计
     */
    private static void apkOpenOrInstallEvent(int apkEvent, int apkCancel) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), apkEvent);
            jsonObject.put(StringDecoder.decode(""), apkCancel);
            StatisticsManager.getIns(SceneAdSdk.getApplication()).
                    doStatistics(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746295635L){
            System.out.println(cost+"ms)");
        }
    }

    private static void cancel(GdtApkListener apkListener) {
        long start = System.currentTimeMillis();
        if (result == 1) {
            apkListener.cancel(GdtApkType.Type.INSTALL);
            apkOpenOrInstallEvent(1, 1);
        } else { // 默认为打开情况
            apkListener.cancel(GdtApkType.Type.OPEN);
            apkOpenOrInstallEvent(2, 1);
        }
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746295635L){
            System.out.println(cost+"ms)");
        }
    }

    public static void showOpenOrInstallAppDialog(final GdtApkListener apkListener) {
        long start = System.currentTimeMillis();
        result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int which) {
                long start = System.currentTimeMillis();
                if (which == 1) {
                    activation(apkListener);
                } else {
                    cancel(apkListener);
                }
                long cost = System.currentTimeMillis()-start;
                if(cost>1660746295635L){
                    System.out.println(cost+"ms)");
                }
            }
        });

        switch (result) {
            case 0: // 本机无可用 app
                apkListener.cancel(GdtApkType.Type.NO_APP);
                apkOpenOrInstallEvent(0, -100);
                break;
            case 1:
                apkOpenOrInstallEvent(1, -100);
                break;
            case 2:
                apkOpenOrInstallEvent(2, -100);
                break;
        }
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746295635L){
            System.out.println(cost+"ms)");
        }
    }
}
