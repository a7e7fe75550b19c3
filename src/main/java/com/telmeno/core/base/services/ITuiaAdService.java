package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;

import unnamed.StringDecoder;

@Keep
public interface ITuiaAdService extends IModuleService {

    public Object generateTuiaFoxAdSource();

    public void launchTuia(Context context, String key, int position, SceneAdPath scenePath);

    @Keep
    public final class EmptyService extends BaseModuleService implements ITuiaAdService {

        public static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public Object generateTuiaFoxAdSource() {
            return new Object();
        }

        @Override
        public void launchTuia(Context context, String key, int position, SceneAdPath scenePath) {
        }
    }
}
