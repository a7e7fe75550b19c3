package com.telmeno.core.adcore.ad.cache;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdViewCache {
    private Map<String, WeakReference<? extends View>> mAdViews = new HashMap<>();        //<adProductId, WeakReference<AdView>>

    // 广告最大缓存数为adProductId的个数，每个cache下只存储一个AdView
    public <T extends View> void add(String adProductId, final T view) {
        long startTime = System.currentTimeMillis();
        if (mAdViews == null) {
            return;
        }

        WeakReference<? extends View> ref = mAdViews.get(adProductId);
        if (ref == null || ref.get() == null || ref.get() != view) {
            ref = new WeakReference<T>(view);
            mAdViews.put(adProductId, ref);
        }
    }

    public View getAdView(String adProductId) {
        long startTime = System.currentTimeMillis();
        if (mAdViews == null) {
            return null;
        }

        WeakReference<? extends View> ref = mAdViews.get(adProductId);
        return ref != null ? ref.get() : null;
    }

    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (mAdViews == null || mAdViews.isEmpty()) {
            return;
        }

        for (Map.Entry<String, WeakReference<? extends View>> entry : mAdViews.entrySet()) {
            WeakReference<? extends View> value = entry.getValue();
            if (value != null) {
                value.clear();
            }

        }

        mAdViews.clear();
        mAdViews = null;
    }


}
