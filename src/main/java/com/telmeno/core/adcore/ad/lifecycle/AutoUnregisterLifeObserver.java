package com.telmeno.core.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An observer that takes itself off its lifecycle when the page is destroyed; subclasses handle
 * the other events in onEvent.
 */
public abstract class AutoUnregisterLifeObserver implements LifecycleEventObserver {
    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            Lifecycle target = lifecycle != null ? lifecycle : source.getLifecycle();
            target.removeObserver(this);
        }
    }

    public abstract void onEvent(Lifecycle.Event event);
}
