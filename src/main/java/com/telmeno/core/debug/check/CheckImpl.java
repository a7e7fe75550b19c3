package com.telmeno.core.debug.check;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class CheckImpl extends BaseCheck {

    private final List<BaseCheck> mChecks = new ArrayList<>();
    private CheckImpl() {
        super(null);
        mChecks.add(new CheckImplContent(this));
        mChecks.add(new CheckImplSupport(this));
        mChecks.add(new CheckImplSceneAd(this));
        mChecks.add(new CheckImplOther(this));
    }

    public static CheckImpl create(){
        return new CheckImpl();
    }


    @Override
    public void check(Context context) {
        if (!SceneAdSdk.hasSdkInit() && !SceneAdSdk.isOnlyPreInit()) {
            return;
        }
        if (!SceneAdSdk.isMainProcess(context)) {
            return;
        }

        for (BaseCheck baseCheck : mChecks) {
            baseCheck.check(context);
        }
        log();
    }

    @Override
    public boolean checkCatch(Context context) {
        for (BaseCheck baseCheck : mChecks) {
            if(baseCheck.checkCatch(context)){
                return true;
            }
        }
        return false;
    }

    @Override
    public String defaultTag() {
        return null;
    }

    public List<CheckResult> getNewVersionInfo(){
        return mNewVersion;
    }

    public List<CheckResult> getOtherInfo(){
        return mOther;
    }

    public List<CheckResult> getVersionInfo(){
        return mVersion;
    }

    public void log(){
        LogUtils.logd(StringDecoder.decode(""),StringDecoder.decode(""));
        for (CheckResult result : mVersion) {
            if(TextUtils.isEmpty(result.tag)) {
                LogUtils.logd(StringDecoder.decode(""), result.message);
            }else{
                LogUtils.logd(StringDecoder.decode(""), result.tag + StringDecoder.decode("") + result.message);
            }
        }

        LogUtils.logd(StringDecoder.decode(""),StringDecoder.decode(""));
        for (CheckResult result : mOther) {
            if(result.code == Integer.MIN_VALUE) {
                if(TextUtils.isEmpty(result.tag)) {
                    LogUtils.logd(StringDecoder.decode(""), result.message);
                }else{
                    LogUtils.logd(StringDecoder.decode(""), result.tag + StringDecoder.decode("") + result.message);
                }
            }
        }

        LogUtils.logd(StringDecoder.decode(""),StringDecoder.decode(""));
        for (CheckResult result : mOther) {
            if(result.code != Integer.MIN_VALUE) {
                if(TextUtils.isEmpty(result.tag)) {
                    LogUtils.logd(StringDecoder.decode(""), result.message);
                }else{
                    LogUtils.logd(StringDecoder.decode(""), result.tag + StringDecoder.decode("") + result.message);
                }
            }
        }
    }


}
