package com.telmeno.core.adcore.core;

import android.content.Context;

/**
 * A global observer registered with SceneAdSdk.registerFacade: the context it belongs to and the observer.
 */
public class SceneAdFacade {
    /**
     * Both fields are fixed at construction, and neither is checked for null.
     */
    private final Context mContext;
    private final ISceneAdObserver mObserver;

    public SceneAdFacade(Context context, ISceneAdObserver observer) {
        mContext = context;
        mObserver = observer;
    }

    public Context getContext() {
        return mContext;
    }

    public ISceneAdObserver getObserver() {
        return mObserver;
    }
}
