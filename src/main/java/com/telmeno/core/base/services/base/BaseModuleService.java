package com.telmeno.core.base.services.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseModuleService implements IModuleService {

    public Application mApplication;

    @Override
    public final Application getApplication() {
        return mApplication;
    }

    @Override
    public final Context getApplicationContext() {
        return mApplication;
    }

    @Override
    @CallSuper
    public void init(Application application) {
        mApplication = application;
    }
}
