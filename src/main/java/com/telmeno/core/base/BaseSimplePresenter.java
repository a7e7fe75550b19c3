/*
 * Base for presenters that hold a view and the application context and can subscribe themselves to
 * the default EventBus. The constructor registers and onDestory unregisters, both gated by
 * isUseEventBus, so an override must return the same value each time. onDestory then calls the
 * subclass's destroy hook.
 */
package com.telmeno.core.base;

import android.content.Context;

import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSimplePresenter<T extends IBaseView> {

    public Context mContext;
    public T mView;
    public boolean isDestory;

    public BaseSimplePresenter(Context context, T view) {
        WeakReference<T> mMvpviewWeakReference = new WeakReference<>(view);
        mView = mMvpviewWeakReference.get();
        // Stores the application context rather than the passed one; a null context throws
        // NullPointerException here.
        mContext = context.getApplicationContext();
        // This call runs from the base constructor, so an override executes before the subclass's
        // own fields are initialized and must not depend on them.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    public boolean isUseEventBus() {
        long startTime = System.currentTimeMillis();
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299019L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }


    public abstract void destroy();
    public abstract void pause();
    public abstract void resume();

    /**
     * Clears the view and context before calling destroy(), so subclass destroy() implementations
     * see both as null.
     */
    public void onDestory() {
        long startTime = System.currentTimeMillis();
        isDestory = true;
        this.mView = null;
        this.mContext = null;
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299019L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Only forwards to ThreadUtils.runInGlobalWorkThread without checking isDestory, so a runnable
     * that must not act after onDestory has to check isDestory itself.
     */
    public void runInGlobalWorkThread(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.runInGlobalWorkThread(runnable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299019L) {
            System.out.println(elapsed + "ms)");
        }
    }


}
