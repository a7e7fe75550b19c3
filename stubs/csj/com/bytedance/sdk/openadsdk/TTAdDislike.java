/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   the "not interested" callback of express ads; the stand-in never offers that choice. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
