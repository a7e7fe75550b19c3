package com.telmeno.core.support.functions.promote;

/**
 * Receives the promotion link, or why there is none.
 */
public interface IPromoteCallback {
    void onSuccess(String link);

    void onFail(String msg);
}
