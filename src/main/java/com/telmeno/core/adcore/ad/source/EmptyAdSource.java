/*
 * Ad source that reports a fixed type string from StringDecoder and otherwise stands in for a real
 * network. init does nothing, nothing is cacheable, it always reports ready and never a video ad.
 * Each method reads the clock twice around its body and prints the gap only past a fixed constant,
 * which never changes what the method returns.
 */
package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

import unnamed.StringDecoder;

public class EmptyAdSource extends AdSource{

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Decoded on every call; no field keeps the result, so each call goes through
        // StringDecoder again.
        String adSourceType = StringDecoder.decode("aHxmYmk=");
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
        return false;
    }

    @Override
    public boolean isReady() {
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
}
