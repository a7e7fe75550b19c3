/*
 * Ad source with a fixed type string from StringDecoder that calls initSucceed in its constructor.
 * init is empty, every position type is cacheable and none is a video ad.
 */
package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

import unnamed.StringDecoder;

public class HdAdSource extends AdSource {

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Decoded on each call rather than kept in a field.
        String adSourceType = StringDecoder.decode("ZURyWV5T");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299732L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return adSourceType;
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
        return true;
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

    /**
     * initSucceed runs here, before any init call, and init adds nothing, so whatever initSucceed
     * records is in place as soon as the object exists.
     */
    public HdAdSource() {
        initSucceed();
    }
}
