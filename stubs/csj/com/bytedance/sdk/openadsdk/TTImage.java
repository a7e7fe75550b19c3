/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   an image of a native ad; the plain ad has none. */
package com.bytedance.sdk.openadsdk;

public class TTImage {

    public String getImageUrl() {
        return "";
    }
}
