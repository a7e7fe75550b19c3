package com.telmeno.core.adcore.component;

import android.app.Application;

/**
 * A part of the SDK that is built apart and initialised by class name when the SDK starts.
 */
public interface IPartIniter {
    /**
     * Called when the SDK starts, with the Application rather than an Activity.
     */
    void init(Application application);
}
