package com.telmeno.core.debug.check;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.loader.AdReflectVersionUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

/**
 * 检查SceneAdSdk中各种系统
 * */
public class CheckImplSceneAd extends BaseCheck {

    private final List<CheckAdType> mCheckAdTypes;

    public CheckImplSceneAd(BaseCheck baseCheck) {
        super(baseCheck);
        mCheckAdTypes = Arrays.asList(CheckAdType.values());
    }

    @Override
    public void check(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        for (CheckAdType checkAdType : mCheckAdTypes) {
            AdReflectVersionUtils.VersionInfo info = reflectBuildConfig(checkAdType.getFileName());
            String tag = checkAdType.getName() + StringDecoder.decode("");
            if(info == null){
                setNoVersion(tag);
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(tag);
                stringBuilder.append(',');
            }else {
                setVersion(tag, info.getVersionName());
            }
        }

        if(TextUtils.isEmpty(stringBuilder)) {
            setLog(StringDecoder.decode(""),100, StringDecoder.decode(""));
        } else {
            setLog(StringDecoder.decode(""),-1, stringBuilder.substring(0, stringBuilder.length() - 1));
        }

    }

    @Override
    public boolean checkCatch(Context context) {
        for (CheckAdType checkAdType : mCheckAdTypes) {
            AdReflectVersionUtils.VersionInfo info = reflectBuildConfig(checkAdType.getFileName());
            if(info != null) {
                if (info.mVersionCode < checkAdType.getMinVersionCode()) {
                    String tips = StringDecoder.decode("") + checkAdType.getName() + StringDecoder.decode("") + checkAdType.getVersion();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    Toast.makeText(context,tips, Toast.LENGTH_LONG).show();
                    // After a delay, crash on the UI thread with the version error
                    ThreadUtils.runInUIThreadDelayed(() -> {
                        throw new VersionAccessError(tips);
                    },10000);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String defaultTag() {
        return null;
    }
}
