/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   the splash "click eye" animation, which the stand-in does not offer. */
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
