package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/**
 * What the app hands an AdWorker besides the position: the container a banner, feed or splash ad
 * is shown in, and how a video ad looks.
 */
public class AdWorkerParams {
    private ViewGroup bannerContainer;
    private int[] drawVideoBtnColors;
    /**
     * Defaults to 0, which as a colour int is fully transparent.
     */
    private int drawVideoBtnTextColor;
    private String videoTips;
    private boolean shouldShowTTSplashAnim;
    private boolean forceCache;
    /**
     * Cache use is on by default, while forcing the cache is off.
     */
    private boolean useCache = true;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public int[] getDrawVideoBtnColors() {
        // The array itself is returned, not a copy, so changes to it show through.
        return drawVideoBtnColors;
    }

    public void setDrawVideoBtnColors(int[] drawVideoBtnColors) {
        this.drawVideoBtnColors = drawVideoBtnColors;
    }

    public int getDrawVideoBtnTextColor() {
        return drawVideoBtnTextColor;
    }

    public void setDrawVideoBtnTextColor(int drawVideoBtnTextColor) {
        this.drawVideoBtnTextColor = drawVideoBtnTextColor;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public void setVideoTips(String videoTips) {
        this.videoTips = videoTips;
    }

    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }

    public void setShouldShowTTSplashAnim(boolean shouldShowTTSplashAnim) {
        this.shouldShowTTSplashAnim = shouldShowTTSplashAnim;
    }

    /**
     * Take a cached ad even when the position's configuration does not ask for it.
     */
    public boolean isForceCache() {
        // Defaults to false.
        return forceCache;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }
}
