/*
 * Receives a function service's successful result, typed by the call.
 */
package com.telmeno.core.base.services.function.common;

public interface CallBackListener<T> {
    void onSuccess(T t);
}
