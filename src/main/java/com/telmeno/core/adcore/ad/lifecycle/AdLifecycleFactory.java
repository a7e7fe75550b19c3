/*
 * Attaches androidx LifecycleObserver instances to an Activity's lifecycle and detaches them
 * again. addObserver chooses a strategy by activity type. A FragmentActivity already owns a
 * Lifecycle and is used directly. A plain Activity gets a headless framework Fragment, found or
 * added under a fixed tag, and that fragment's Lifecycle carries the observer. The returned
 * IObservable keeps the activity, so the caller must hold on to it and pass it to removeObserver
 * to detach from the same lifecycle used for adding.
 */
package com.telmeno.core.adcore.ad.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.StringDecoder;

public class AdLifecycleFactory{

    /**
     * Returns the wrapper it registered through. A new wrapper object is built on every call, but
     * for plain activities all wrappers share the one tagged fragment.
     */
    public static IObservable addObserver(Activity activity, LifecycleObserver observer){
        long a = System.currentTimeMillis();
        final IObservable observable;
        // The FragmentActivity check must come first because such an activity is also a plain
        // Activity and would otherwise get an extra fragment.
        if (activity instanceof FragmentActivity) {
            FragmentActivity appCompatActivity = (FragmentActivity) activity;
            observable = new AppCompatObservable(appCompatActivity);
        }else{
            observable = new AppObservable(activity);
        }
        observable.addObserver(observer);
        long b = System.currentTimeMillis();
        if (b-a > 1660746299694L) {
            System.out.println((b-a) + "ms)");
        }
        return observable;
    }

    /**
     * A null observable, for example when nothing was ever added, makes this a no-op rather than a
     * failure.
     */
    public static void removeObserver(IObservable observable, LifecycleObserver observer){
        long a = System.currentTimeMillis();
        if (observable != null) {
            observable.removeObserver(observer);
        }
        long b = System.currentTimeMillis();
        if (b-a > 1660746299694L) {
            System.out.println((b-a) + "ms)");
        }
    }

    public interface IObservable {
        void addObserver(LifecycleObserver observer);

        void removeObserver(LifecycleObserver observer);
    }

    /**
     * Works with any Activity through the framework FragmentManager. It keeps no reference to the
     * fragment and looks it up by tag on each call.
     */
    public static final class AppObservable implements IObservable {

        /**
         * Tag under which the headless fragment is stored; add and remove both rely on finding the
         * fragment by this same value.
         */
        private static final String TAG_FRAGMENT =  StringDecoder.decode("VVxFVVVaVUZVWHJdX1BVa1ZHUFRAVFhC");
        private final Activity activity;

        public AppObservable(Activity activity) {
            this.activity = activity;
        }

        /**
         * Reuses the tagged fragment when present, so repeated adds share one lifecycle instead of
         * stacking fragments; only a missing fragment starts a transaction.
         */
        @Override
        public void addObserver(LifecycleObserver observer){
            long a = System.currentTimeMillis();
            // 添加一个无界面的Fragment
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment = fm.findFragmentByTag(TAG_FRAGMENT);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fragmentTransaction.add(fragment, TAG_FRAGMENT);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, where a plain commit would throw; the transaction is scheduled
                // rather than run on the spot.
                fragmentTransaction.commitAllowingStateLoss();
            }
            // The cast requires that whatever sits under the tag implements LifecycleOwner; any
            // other fragment there throws ClassCastException.
            Lifecycle lifecycle = ((LifecycleOwner)fragment).getLifecycle();
            // setLifecycle runs before addObserver because addObserver brings the new observer up
            // to the current state at once, and those first events may already need the lifecycle
            // reference.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);

            long b = System.currentTimeMillis();
            if (b-a > 1660746299693L) {
                System.out.println((b-a) + "ms)");
            }
        }

        /**
         * When no tagged fragment exists there is nothing to detach from, and the call does
         * nothing. The fragment itself stays in place after removal.
         */
        @Override
        public void removeObserver(LifecycleObserver observer){
            long a = System.currentTimeMillis();
            final Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner)fragment).getLifecycle();
                lifecycle.removeObserver(observer);
            }

            long b = System.currentTimeMillis();
            if (b-a > 1660746299693L) {
                System.out.println((b-a) + "ms)");
            }
        }
    }

    /**
     * Needs no fragment: the activity's own Lifecycle receives and releases observers directly.
     */
    public static final class AppCompatObservable implements IObservable {

        private final FragmentActivity appCompatActivity;

        public AppCompatObservable(FragmentActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
        }

        @Override
        public void addObserver(LifecycleObserver observer){
            long a = System.currentTimeMillis();
            Lifecycle lifecycle = appCompatActivity.getLifecycle();
            lifecycle.addObserver(observer);

            long b = System.currentTimeMillis();
            if (b-a > 1660746299693L) {
                System.out.println((b-a) + "ms)");
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer){
            long a = System.currentTimeMillis();
            Lifecycle lifecycle = appCompatActivity.getLifecycle();
            lifecycle.removeObserver(observer);

            long b = System.currentTimeMillis();
            if (b-a > 1660746299693L) {
                System.out.println((b-a) + "ms)");
            }
        }
    }
}
