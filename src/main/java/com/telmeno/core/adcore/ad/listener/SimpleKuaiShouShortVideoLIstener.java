/*
 * Implements KuaiShouShortVideoListener so that every IAdListener callback and onContentLoaded
 * returns without affecting anything. Subclasses override only the events they need. It holds no
 * state and forwards nothing, so it can also serve as a placeholder where a non-null listener is
 * required.
 */
package com.telmeno.core.adcore.ad.listener;

/**
 * Only the no-arg onAdShowFailed is overridden here, so that is the form to extend when show
 * failures matter.
 */
public class SimpleKuaiShouShortVideoLIstener implements KuaiShouShortVideoListener {
    @Override
    public void onAdLoaded() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * The error message is dropped; a subclass that needs to react to load failures must override
     * this.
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
     * The content object is untyped and ignored here. A subclass overriding this must cast it to
     * whatever type the loader actually delivers, and a wrong cast fails at run time.
     */
    @Override
    public void onContentLoaded(Object kuaishouAdData) {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }
}
