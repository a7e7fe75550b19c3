package com.telmeno.core.base.services;

import android.app.Activity;

import androidx.annotation.Keep;

import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

@Keep
public interface IAliLoginService extends IModuleService {

    public void callAliLoginAuthorize(Activity context, IAliCallback callback);

    @Keep
    public final class EmptyService extends BaseModuleService implements IAliLoginService {

        public static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public void callAliLoginAuthorize(Activity context, IAliCallback callback) {
            LogUtils.logw(null, ERROR_MSG);
        }
    }
}
