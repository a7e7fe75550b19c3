package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;

public abstract class BaseLaunchHandle implements ILaunchHandle {

    public ILaunchHandle nextLaunchHandle;

    @Override
    public boolean doLaunch(Context context, String content) {
        if (doLaunchSelf(context, content)) {
            return true;
        } else {
            if (nextLaunchHandle != null) {
                return nextLaunchHandle.doLaunch(context, content);
            }
        }
        return false;
    }

    @Override
    public void setNextLaunchHandle(ILaunchHandle launchHandle) {
        this.nextLaunchHandle = launchHandle;
    }

    @Override
    public ILaunchHandle getNextLaunchHandle() {
        return nextLaunchHandle;
    }

    public abstract boolean doLaunchSelf(Context context, String content);
}
