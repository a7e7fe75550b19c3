/*
 * Declares WeChat login, a web-page login callback and pay. The fallback creates a WeChat API
 * handle on each call and checks that WeChat is installed. Only then does it store the caller's
 * callback in a public static field before sending the request, so the callback outlives this
 * call.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.beans.wx.IWXPayCallBack;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat login and pay.
 */
@Keep
public interface IWeChatService extends IModuleService {

    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);

    void setWebWxLoginCallback(IWxCallback callback);

    void pay(Context context, String payInfo, IWXPayCallBack callBack);

    /**
     * Through the WeChat OpenSDK: with no WeChat app on the device, login and pay answer a failure.
     * With WeChat, the request is sent; WeChat answers through the app's wxapi entry activities.
     */
    @Keep
    public final class EmptyService extends BaseModuleService implements IWeChatService {

        public static final String NOT_INSTALLED = "WeChat is not installed";

        /**
         * Overwritten by each login that is sent, so only the latest caller's callback is kept; it
         * is left unchanged when WeChat is missing.
         */
        public static IWxCallback sLoginCallback;
        public static IWXPayCallBack sPayCallback;
        private IWxCallback mWebLoginCallback;

        @Override
        public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            if (!api.isWXAppInstalled()) {
                WxLoginResult result = new WxLoginResult();
                // The not-installed failure is reported at once with result code -1, and no
                // request is sent.
                result.setResultCode(-1);
                result.setErrMsg(NOT_INSTALLED);
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(result);
                }
                return;
            }
            sLoginCallback = callback;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The login type travels as the request's state string, so type 2 becomes "2"; WeChat
            // hands the state back in its reply.
            req.state = String.valueOf(type);
            api.sendReq(req);
        }

        @Override
        public void setWebWxLoginCallback(IWxCallback callback) {
            mWebLoginCallback = callback;
        }

        @Override
        public void pay(Context context, String payInfo, IWXPayCallBack callBack) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            if (!api.isWXAppInstalled()) {
                // Unlike login, pay calls the callback with no null check, so callBack must not be
                // null.
                callBack.payFail(-1, NOT_INSTALLED);
                return;
            }
            try {
                JSONObject json = new JSONObject(payInfo);
                PayReq req = new PayReq();
                // optString gives an empty string for a missing key rather than throwing, but
                // payInfo must still parse as JSON or the catch reports the parse message.
                req.appId = json.optString("appid");
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.packageValue = json.optString("package");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.sign = json.optString("sign");
                // The handle was created with a null app id, so the app id from the pay data is
                // registered before sending.
                api.registerApp(req.appId);
                sPayCallback = callBack;
                // When sendReq returns false the request was not handed over, so the stored
                // callback is cleared and the failure is reported here.
                if (!api.sendReq(req)) {
                    sPayCallback = null;
                    callBack.payFail(-1, "WeChat refused the pay request");
                }
            } catch (Exception e) {
                callBack.payFail(-1, e.getMessage());
            }
        }
    }
}
