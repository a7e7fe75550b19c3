/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the SDK manager; there is no bidding (empty buyer id) and no app to open or install. */
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {

    private static final GDTAdSdk MANAGER = new GDTAdSdk();

    public static GDTAdSdk getGDTAdManger() {
        return MANAGER;
    }

    public String getBuyerId(Map<String, Object> parameters) {
        return "";
    }

    /** Answers 0: there is no downloaded app to open or install, so no dialog is shown. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
