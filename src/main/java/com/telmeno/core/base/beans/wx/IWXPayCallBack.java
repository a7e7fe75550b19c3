/*
 * Reports a WX payment's end: success, or failure with code and message.
 */
package com.telmeno.core.base.beans.wx;

public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int code, String errMsg);
}
