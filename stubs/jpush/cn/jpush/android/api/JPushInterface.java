/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: init succeeds; nothing registers and nothing is delivered. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void setLbsEnable(Context context, boolean enable) {
    }

    public static void init(Context context) {
    }
}
