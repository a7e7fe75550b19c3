/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   hands out ad loaders; there is no bidding, so the bidding token is empty. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot slot, boolean unknownNetwork, int adType) {
        return "";
    }
}
