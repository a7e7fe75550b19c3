package com.telmeno.core.base.services.base;

import android.app.Application;
import android.content.Context;

/**
 * A module service: created by {@link com.telmeno.core.base.services.ModuleService} and handed the application.
 */
public interface IModuleService {
    /**
     * Receives the application, and implementations set up their state here.
     */
    void init(Application application);

    Application getApplication();

    Context getApplicationContext();
}
