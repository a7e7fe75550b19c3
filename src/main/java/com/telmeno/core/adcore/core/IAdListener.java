package com.telmeno.core.adcore.core;

/**
 * Callbacks of one ad request, from loading to closing.
 */
public interface IAdListener {

    /**
     * Called once the ad has loaded and can be shown.
     */
    void onAdLoaded();

    /**
     * The load failed; msg carries the reason as text.
     */
    void onAdFailed(String msg);

    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();

    void onSkippedVideo();

    void onStimulateSuccess();
}
