package com.telmeno.core.debug.check;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.loader.AdReflectVersionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public abstract class BaseCheck {

    private final BaseCheck mBaseCheck;

    public BaseCheck(BaseCheck baseCheck) {
        mBaseCheck = baseCheck;
        if(mBaseCheck == null){
            mVersion = new ArrayList<>();
            mNewVersion = new ArrayList<>();
            mOther = new ArrayList<>();
        }
    }

    public abstract void check(Context context);

    /**
     * 返回:是否已经发现异常信息
     * */
    public boolean checkCatch(Context context){
        return false;
    }

    public String getNewVersion(){
        return "";
    }

    public abstract String defaultTag();
    
    public String getHintUrl() {
        return "";
    }

    public AdReflectVersionUtils.VersionInfo reflectBuildConfig(String path){
        AdReflectVersionUtils.VersionInfo info = new AdReflectVersionUtils.VersionInfo();
        try {
            Class<?> clazz = Class.forName(path);
            Field versionCodeField = clazz.getDeclaredField(StringDecoder.decode(""));
            Field versionNameField = clazz.getDeclaredField(StringDecoder.decode(""));
            versionCodeField.setAccessible(true);
            versionNameField.setAccessible(true);

            Object versionCode = versionCodeField.get(null);
            Object versionName = versionNameField.get(null);
            info.mVersionCode = (int) versionCode;
            info.mVersionName = (String) versionName;
            return info;
        }catch (Exception e){
            return null;
        }
    }


    public void setLog(String tag,String message){
        if(mBaseCheck != null) {
            mBaseCheck.setLog(tag, message);
        }else{
            CheckResult result = new CheckResult();
            result.tag = tag;
            result.message = message;
            mOther.add(result);
        }
    }

    public void setLog(String tag,int code,String message){
        if(mBaseCheck != null) {
            mBaseCheck.setLog(tag, code, message);
        }else{
            CheckResult result = new CheckResult();
            result.tag = tag;
            result.code = code;
            result.message = message;
            mOther.add(result);
        }
    }

    public List<CheckResult> mVersion;
    public void setNoVersion(String tag){
        if(TextUtils.isEmpty(getHintUrl())){
            setVersion(tag, StringDecoder.decode(""));
        } else {
            setVersion(tag, StringDecoder.decode("") + getHintUrl());
        }
    }

    public void setVersion(String tag,String message){
        if(mBaseCheck != null) {
            mBaseCheck.setVersion(tag, message);
        }else{
            CheckResult result = new CheckResult();
            result.tag = tag;
            result.message = message;
            mVersion.add(result);
        }
    }

    public List<CheckResult> mNewVersion;
    public void setNewVersion(String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        if(TextUtils.isEmpty(getHintUrl())){
            setNewVersion(defaultTag(), message);
        } else {
            setNewVersion(defaultTag(), message + StringDecoder.decode("") + getHintUrl());
        }
    }

    public void setNewVersion(String tag,String message){
        if(mBaseCheck != null) {
            mBaseCheck.setNewVersion(tag, message);
        }else{
            CheckResult result = new CheckResult();
            result.tag = tag;
            result.message = message;
            mNewVersion.add(result);
        }
    }

    public List<CheckResult> mOther;


}
