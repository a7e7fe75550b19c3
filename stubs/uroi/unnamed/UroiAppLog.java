/* Stand-in for the ByteDance UROI ad statistics SDK (com.bytedance.uroi), which no registry serves: the app-log part; it keeps its config only. */
package unnamed;

import android.content.Context;

public class UroiAppLog {
    private static InitConfig sConfig;

    public static void init(Context context, InitConfig config) {
        sConfig = config;
    }
}
