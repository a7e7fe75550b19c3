package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;

public interface ILaunchHandle {

    boolean doLaunch(Context context, String content);

    void setNextLaunchHandle(ILaunchHandle launchHandle);

    ILaunchHandle getNextLaunchHandle();
}
