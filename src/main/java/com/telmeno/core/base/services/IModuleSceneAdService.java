/*
 * Declares what the SDK's start supplies to the other parts: net mode, product and channel ids,
 * SDK and app versions, device ids, page URLs, keys, flags, the WeChat login callback, and an
 * event tracker. The default implementation answers empty strings, false, 0, a null callback, and
 * version 1 with "1.0.0", and it tracks nothing. Its only real lookup is the app's version code
 * from the package manager.
 */
package com.telmeno.core.base.services;

import android.content.pm.PackageInfo;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.base.wx.IWxLoginCallback;

import org.json.JSONObject;

/**
 * What the SDK's start knows (product, channel, ids, mode) handed to the SDK's other parts.
 */
@Keep
public interface IModuleSceneAdService extends IModuleService {

    int getNetMode();

    String getPrdId();

    String getCurChannel();

    String getActivityChannel();

    int getSDKVersionCode();

    String getSDKVersionName();

    int getAppPversionCode();

    boolean isDisableAndroidId();

    String getCdId();

    String getOaId();

    String getMidInfoDeviceId();

    String getShumeiDeviceId();

    String getAgreementPageUrl();

    String getPolicyPageUrl();

    String getAk();

    String getSk();

    String getStartFrom();

    boolean hasCsjUroiSdkInit();

    boolean isDebug();

    boolean isOnlyPreInit();

    IWxLoginCallback getWxLoginCallback();

    void trackEvent(String eventName, JSONObject properties);

    /**
     * The service as the base module gives it: the app's own version, no ids, normal mode.
     */
    @Keep
    public final class EmptyService extends BaseModuleService implements IModuleSceneAdService {

        @Override
        public int getNetMode() {
            return 0;
        }

        @Override
        public String getPrdId() {
            // Empty rather than null, like every other String getter here, so callers can compare
            // or concatenate without a null check.
            return "";
        }

        @Override
        public String getCurChannel() {
            return "";
        }

        @Override
        public String getActivityChannel() {
            return "";
        }

        @Override
        public int getSDKVersionCode() {
            // Fixed at 1 and "1.0.0" whatever the build.
            return 1;
        }

        @Override
        public String getSDKVersionName() {
            return "1.0.0";
        }

        @Override
        public int getAppPversionCode() {
            try {
                // If the lookup throws, for example because the package is not found or
                // mApplication is still null, the catch returns 0.
                PackageInfo info = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
                return info.versionCode;
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public boolean isDisableAndroidId() {
            return false;
        }

        @Override
        public String getCdId() {
            return "";
        }

        @Override
        public String getOaId() {
            return "";
        }

        @Override
        public String getMidInfoDeviceId() {
            return "";
        }

        @Override
        public String getShumeiDeviceId() {
            return "";
        }

        @Override
        public String getAgreementPageUrl() {
            return "";
        }

        @Override
        public String getPolicyPageUrl() {
            return "";
        }

        @Override
        public String getAk() {
            return "";
        }

        @Override
        public String getSk() {
            return "";
        }

        @Override
        public String getStartFrom() {
            return "";
        }

        @Override
        public boolean hasCsjUroiSdkInit() {
            return false;
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public boolean isOnlyPreInit() {
            return false;
        }

        @Override
        public IWxLoginCallback getWxLoginCallback() {
            // Null, so callers must check before using the WeChat login callback.
            return null;
        }

        /**
         * Drops every event; nothing is recorded or sent.
         */
        @Override
        public void trackEvent(String eventName, JSONObject properties) {
        }
    }
}
