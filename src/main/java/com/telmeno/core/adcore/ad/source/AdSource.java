package com.telmeno.core.adcore.ad.source;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

/**
 * One ad network: it is initialised once with the app's ids and then serves the loaders of its
 * positions.
 */
public abstract class AdSource {
    /**
     * Volatile, so a flag set on the thread that finishes init is seen by other threads without
     * locking.
     */
    private volatile boolean initialized;
    private volatile boolean initFailed;
    /**
     * Personalisation is on until personalEnable(false) is called.
     */
    private volatile boolean personalEnable = true;

    /**
     * The network's name, as the position configuration's adPlatform names it.
     */
    public abstract String getSourceType();

    public abstract void init(Context context, SceneAdParams params);

    public abstract boolean canCache(int adPositionType);

    public abstract boolean isVideoAd(int adPositionType);

    /**
     * Called for each Activity that starts; a network that needs an Activity to finish its start
     * overrides it. The others need nothing more.
     */
    public void initWhenActivityStart(Activity activity) {
    }

    /**
     * True only after initSucceed. A later initFailed clears it again.
     */
    public boolean isReady() {
        return initialized;
    }

    public boolean isInitFailed() {
        return initFailed;
    }

    /**
     * Whether the network may personalise its ads (the user's privacy choice).
     */
    public void personalEnable(boolean enable) {
        personalEnable = enable;
    }

    public boolean isPersonalEnable() {
        return personalEnable;
    }

    /**
     * Both flags are set together, so at most one is true. While both are false, init has not
     * finished.
     */
    public void initSucceed() {
        initialized = true;
        initFailed = false;
    }

    public void initFailed() {
        initialized = false;
        initFailed = true;
    }
}
