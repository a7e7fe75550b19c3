package com.telmeno.core.deviceActivate.callback;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/**
 * Lets the app confirm the server's attribution with its own rule before the SDK uses it.
 */
public interface CustomAttributionController {

    /**
     * The callback's result is the app's verdict, isLogicNature, which outranks isNatureChannel.
     */
    void confirm(PrejudgeNatureBean bean, CustomAttributionCallback callback);

    interface CustomAttributionCallback {
        void callbackResult(boolean isLogicNature);
    }
}
