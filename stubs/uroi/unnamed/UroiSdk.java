/* Stand-in for the ByteDance UROI ad statistics SDK (com.bytedance.uroi), which no registry serves: the SDK entry; it keeps its settings only. */
package unnamed;

import android.content.Context;

public class UroiSdk {
    private static String sAppId;
    private static boolean sDebug;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
