/*
 * Relays responses and authorization results to one delegate that can be swapped at any time, and
 * drops them while no delegate is set. Login callbacks are ignored.
 */
package com.telmeno.core.support.commonsdk.wxapi;

import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WebApplicationCallbackProxy implements IWxCallback {
    private IWxCallback mIWxCallback;

    @Override
    public void loginCallback(WxUserLoginResult result) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (mIWxCallback != null) {
            mIWxCallback.onResp(baseResp);
        }
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult result) {
        if (mIWxCallback != null) {
            mIWxCallback.onWxLoginAuthorizeResult(result);
        }
    }

    /**
     * Takes effect for the next event; passing null stops forwarding.
     */
    public void setIWxCallback(IWxCallback iWxCallback) {
        mIWxCallback = iWxCallback;
    }
}
