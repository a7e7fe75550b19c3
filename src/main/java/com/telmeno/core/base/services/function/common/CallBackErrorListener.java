/*
 * Receives a function service's failure as one CommonResp code and message.
 */
package com.telmeno.core.base.services.function.common;

public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
