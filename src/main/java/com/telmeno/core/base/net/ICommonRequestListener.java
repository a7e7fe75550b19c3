/*
 * Callback for a request: the parsed result on success, a message on failure.
 */
package com.telmeno.core.base.net;

public interface ICommonRequestListener<T> {
    void onSuccess(T t);

    void onFail(String msg);
}
