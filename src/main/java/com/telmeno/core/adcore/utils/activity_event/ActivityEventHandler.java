package com.telmeno.core.adcore.utils.activity_event;

import android.util.Pair;

import com.telmeno.core.base.common.BaseWebInterface;

public class ActivityEventHandler {

    private volatile static ActivityEventHandler sIns;

    public static ActivityEventHandler getDefault() {
        long ctm = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (ActivityEventHandler.class) {
                if (sIns == null) {
                    sIns = new ActivityEventHandler();
                }
            }
        }
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
        return sIns;
    }

    private IActivityEventListener mListener;
    private Pair<String, Class<? extends BaseWebInterface>> mWebAppInterfacePair;

    public Pair<String, Class<? extends BaseWebInterface>> getWebAppInterfacePair() {
        long ctm = System.currentTimeMillis();
        Pair<String, Class<? extends BaseWebInterface>> r = mWebAppInterfacePair;
        mWebAppInterfacePair = null;
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

    public IActivityEventListener pollListener() {
        long ctm = System.currentTimeMillis();
        IActivityEventListener listener = mListener;
        mListener = null;
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
        return listener;
    }

    public void pullListener(IActivityEventListener mListener) {
        long ctm = System.currentTimeMillis();
        this.mListener = mListener;
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
    }

    public void pullWebAppInterface(String name, Class<? extends BaseWebInterface> clz) {
        long ctm = System.currentTimeMillis();
        this.mWebAppInterfacePair = new Pair<>(name, clz);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
    }
}
