/*
 * Implements IAdListener2 so that every callback, including both onAdShowFailed overloads, does
 * nothing to the ad flow. A caller can subclass it and override only the events it cares about. It
 * holds no state and forwards nothing.
 */
package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

/**
 * Because it is concrete with empty bodies, it can also stand in wherever a non-null listener is
 * required but no reaction is wanted.
 */
public class SimpleAdListener implements IAdListener2{

    @Override
    public void onAdLoaded() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * The error text is ignored; overriding this is the only way to react to a load failure.
     */
    @Override
    public void onAdFailed(String errormsg) {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdShowed() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdShowFailed() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onStimulateSuccess() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onRewardFinish() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onVideoFinish() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * This overload does not fall back to the no-arg onAdShowFailed. A subclass that overrides
     * only one of the two hears only the form the caller actually invokes.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }
}
