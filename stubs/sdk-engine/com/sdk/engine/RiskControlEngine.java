/* Stand-in for the risk-control / device-id SDK (com.sdk.engine), which no registry serves: init succeeds (0), it collects nothing and the uuid it answers is empty (""). */
package com.sdk.engine;

import android.content.Context;

public class RiskControlEngine {

    public static int init(Context context, AIDParams params) {
        return 0;
    }

    public static int getUUID(AIDCallBack callBack) {
        callBack.onFinish("", 0);
        return 0;
    }
}
