/*
 * Routes WeChat responses and login-authorization results to one of two fan-out callbacks, chosen
 * by an integer origin code. Both nested callbacks pass raw responses on to their listeners. They
 * resolve an authorization result in one of three ways: deliver it as is when the account is
 * already bound, bind through IUserService first and then deliver it, or deliver a failure result.
 * Delivering an authorization result empties the listener list, so each registered listener
 * receives at most one such result. The lists are stored without copying, so listeners the caller
 * adds after construction are still reached.
 */
package com.telmeno.core.support.commonsdk.wxapi;

import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import unnamed.StringDecoder;

public class CallbackSelector {
    /**
     * Both dispatchers are built once in the constructor, so every getCallbackByFrom call with the
     * same code returns the same instance.
     */
    private final IWxCallback mSdkCallback;
    private final IWxCallback mWebCallback;

    public CallbackSelector(List<IWxCallback> webCallback, List<IWxCallback> loginCallbackList, IWxCallback webApplicationCallback) {
        mSdkCallback = new SDKCallback(loginCallbackList);
        mWebCallback = new WebCallback(webApplicationCallback, webCallback);
    }

    // 1 selects the SDK callback, 2 the web callback; anything else falls back to the SDK callback
    public IWxCallback getCallbackByFrom(int from) {
        if (from == 1) {
            return mSdkCallback;
        } else if (from == 2) {
            return mWebCallback;
        } else {
            return mSdkCallback;
        }
    }

    public static final class SDKCallback implements IWxCallback {
        private final List<IWxCallback> mLoginCallbackList;

        public SDKCallback(List<IWxCallback> loginCallbackList) {
            mLoginCallbackList = loginCallbackList;
        }

        /**
         * Notifies each non-null listener and then empties the list, so a second authorization
         * result reaches no one unless listeners are added again.
         */
        private void callResult(WxLoginResult result) {
            for (IWxCallback iWxCallback : mLoginCallbackList) {
                if (iWxCallback != null) {
                    iWxCallback.onWxLoginAuthorizeResult(result);
                }
            }
            mLoginCallbackList.clear();
        }

        /**
         * Left empty, so user-login results are not passed on.
         */
        @Override
        public void loginCallback(WxUserLoginResult result) {
        }

        /**
         * Unlike callResult, this does not clear the list, so listeners still receive the later
         * authorization result.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            for (IWxCallback iWxCallback : mLoginCallbackList) {
                if (iWxCallback != null) {
                    iWxCallback.onResp(baseResp);
                }
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            // A successful result is delivered directly when already bound and only after binding
            // otherwise; a null or unsuccessful result goes to the else branch.
            if (result != null && result.isSuccess()) {
                // The lambdas need an effectively final copy because the parameter result is
                // reassigned in the else branch.
                final WxLoginResult wxLoginResult = result;
                if (result.isHasBindBefore()) {
                    callResult(result);
                } else {
                    // Not bound yet: bind the WeChat info to the account before reporting the result
                    ModuleService.getService(IUserService.class).bindWeChatInfoToAccount(result, userResult -> {
                        // Listeners receive the original successful result, not userResult, which
                        // is only logged.
                        LogUtils.logi(null, StringDecoder.decode("T1hYUmdRc11QR2RfUFlkW3FWUlxYX0IW") + userResult);
                        callResult(wxLoginResult);
                    }, error -> {
                        // The error code comes from StarbabaServerError when the error is of that
                        // type and is -1 otherwise; the message is always taken from the error.
                        WxLoginResult failResult = new WxLoginResult();
                        if (error instanceof StarbabaServerError) {
                            failResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                        } else {
                            failResult.setResultCode(-1);
                        }
                        failResult.setErrMsg(error.getMessage());
                        callResult(failResult);
                    });
                }
            } else {
                // Replacing a null result with a -1 failure means listeners are never passed null.
                if (result == null) {
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode("WF9dWF9DXg=="));
                }
                callResult(result);
            }
        }
    }

    /**
     * Follows the same flow as SDKCallback, but also notifies a single application-level callback
     * ahead of the list.
     */
    public static final class WebCallback implements IWxCallback {
        private final List<IWxCallback> mWebCallback;
        /**
         * Set only in the constructor; callResult never clears it, so it receives every result.
         */
        private IWxCallback mWebApplicationCallback;

        public WebCallback(IWxCallback webApplicationCallback, List<IWxCallback> webCallback) {
            mWebCallback = webCallback;
            mWebApplicationCallback = webApplicationCallback;
        }

        /**
         * The application callback is notified first, then the list; only the list is emptied
         * afterwards.
         */
        private void callResult(WxLoginResult result) {
            if (mWebApplicationCallback != null) {
                mWebApplicationCallback.onWxLoginAuthorizeResult(result);
            }
            for (IWxCallback iWxCallback : mWebCallback) {
                if (iWxCallback != null) {
                    iWxCallback.onWxLoginAuthorizeResult(result);
                }
            }
            mWebCallback.clear();
        }

        @Override
        public void loginCallback(WxUserLoginResult result) {
        }

        /**
         * Like SDKCallback.onResp, but the application callback is notified ahead of the list, and
         * nothing is cleared.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            if (mWebApplicationCallback != null) {
                mWebApplicationCallback.onResp(baseResp);
            }
            for (IWxCallback iWxCallback : mWebCallback) {
                if (iWxCallback != null) {
                    iWxCallback.onResp(baseResp);
                }
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            // Same three-way branching as SDKCallback.onWxLoginAuthorizeResult, with delivery
            // going through this class's callResult.
            if (result != null && result.isSuccess()) {
                final WxLoginResult wxLoginResult = result;
                if (result.isHasBindBefore()) {
                    callResult(result);
                } else {
                    // Not bound yet: bind the WeChat info to the account before reporting the result
                    ModuleService.getService(IUserService.class).bindWeChatInfoToAccount(result, userResult -> {
                        LogUtils.logi(null, StringDecoder.decode("T1hYUmdRc11QR2RfUFlkW3FWUlxYX0IW") + userResult);
                        callResult(wxLoginResult);
                    }, error -> {
                        WxLoginResult failResult = new WxLoginResult();
                        if (error instanceof StarbabaServerError) {
                            failResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                        } else {
                            failResult.setResultCode(-1);
                        }
                        failResult.setErrMsg(error.getMessage());
                        callResult(failResult);
                    });
                }
            } else {
                if (result == null) {
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode("WF9dWF9DXg=="));
                }
                callResult(result);
            }
        }
    }
}
