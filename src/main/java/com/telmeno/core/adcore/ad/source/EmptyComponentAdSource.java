/*
 * Placeholder ad source whose type string is chosen by the caller at construction and returned
 * unchanged. init does nothing, no position type is cacheable and none is a video ad. Unlike
 * EmptyAdSource it does not override isReady, so readiness comes from AdSource.
 */
package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

public class EmptyComponentAdSource extends AdSource{
    /**
     * Set once in the constructor and never reassigned here; a null passed in is returned as-is by
     * getSourceType.
     */
    private String mSourceType;

    public EmptyComponentAdSource(String sourceType){
        mSourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = mSourceType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299732L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299732L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public boolean canCache(int adPositionType) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299732L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return false;
    }

    @Override
    public boolean isVideoAd(int adPositionType) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299732L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return false;
    }
}
