package com.telmeno.core.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Answers of a WeChat login: the authorization, the SDK account it logged into, WeChat's raw response.
 */
public interface IWxCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(WxUserLoginResult result);

    /**
     * Does nothing by default, so implementers need not handle WeChat's raw response.
     */
    default void onResp(BaseResp baseResp) {
    }
}
