/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: share options, which the stand-in does not need. */
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
