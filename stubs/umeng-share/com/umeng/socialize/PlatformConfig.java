/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: share platform keys, which the stand-in does not need. */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
