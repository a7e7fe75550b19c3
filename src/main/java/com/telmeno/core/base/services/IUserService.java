/*
 * Declares the account calls of the SDK: reads of the logged-in user and binding flags, server
 * requests that answer through Volley listeners, and the attribution time. In the nested fallback,
 * init must run first, since it creates the network controller every request goes through and
 * stamps the attribution time. loginByAdHead fills the cached user that getWxUserInfo and the
 * WeChat bind callback both return.
 */
package com.telmeno.core.base.services;

import android.app.Application;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.coin.controller.UserBindNetController;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The device's SDK account: login by the request head, WeChat binding, attribution times.
 */
@Keep
public interface IUserService extends IModuleService {

    WxUserLoginResult getWxUserInfo();

    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    boolean hasBindWxInfo();

    boolean hasBindAliInfo();

    long getUserAttributionTime();

    void saveUserSecondAttributionTime(long time);

    /**
     * The account kept in memory for this run, logged in through {@link UserBindNetController}.
     */
    @Keep
    public final class EmptyService extends BaseModuleService implements IUserService {

        /**
         * Created in init; a request made before init throws a NullPointerException.
         */
        private UserBindNetController mNetController;
        /**
         * Null until a login reply parses; it is set even when no listener is given.
         */
        private WxUserLoginResult mUser;
        /**
         * Becomes true only after a bind succeeds on the server and is never reset.
         */
        private boolean mBindWx;
        private long mAttributionTime;

        @Override
        public void init(Application application) {
            super.init(application);
            mNetController = new UserBindNetController(application);
            // Defaults to the moment init ran, until saveUserSecondAttributionTime replaces it.
            mAttributionTime = System.currentTimeMillis();
        }

        @Override
        public WxUserLoginResult getWxUserInfo() {
            return mUser;
        }

        @Override
        public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
            mNetController.login(response -> {
                // The reply's JSON is parsed into the user bean; a parse failure goes to the error
                // listener as a VolleyError and the success listener is not called.
                try {
                    mUser = JSON.parseObject(response.toString(), WxUserLoginResult.class);
                } catch (Exception e) {
                    if (errorListener != null) errorListener.onErrorResponse(new VolleyError(e));
                    return;
                }
                if (listener != null) listener.onResponse(mUser);
            }, errorListener);
        }

        @Override
        public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            // Sends a one-field map; the cdid and aidUuid updates differ only in the key.
            mNetController.updateUserFields(Collections.singletonMap("cdid", cdid), listener, errorListener);
        }

        @Override
        public void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            mNetController.updateUserFields(Collections.singletonMap("aidUuid", uuid), listener, errorListener);
        }

        @Override
        public void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
            // With no user info in the WeChat result, openId and nickName both go to the server as
            // null while the access token is still sent.
            String openId = result.getUserInfo() == null ? null : result.getUserInfo().getOpenId();
            String nickName = result.getUserInfo() == null ? null : result.getUserInfo().getNickName();
            mNetController.bindWx(openId, result.getAccessToken(), null, nickName, response -> {
                mBindWx = true;
                // The listener gets the cached login user, not anything parsed from the bind
                // reply, so it is null if no login has parsed yet.
                if (listener != null) listener.onResponse(mUser);
            }, errorListener);
        }

        @Override
        public boolean hasBindWxInfo() {
            return mBindWx;
        }

        @Override
        public boolean hasBindAliInfo() {
            return false;
        }

        @Override
        public long getUserAttributionTime() {
            return mAttributionTime;
        }

        @Override
        public void saveUserSecondAttributionTime(long time) {
            mAttributionTime = time;
        }
    }
}
