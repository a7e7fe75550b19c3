package unnamed;

import android.view.ViewGroup;

/**
 * What a page hears of an ad it asked AdConfigManager to load and show; each method does nothing
 * unless overridden.
 */
public abstract class AdListener {

    /** The ad is on screen, in the given container (null when it shows over the page). */
    public void onAdShown(ViewGroup container) {
    }

    /**
     * Passed on from the SDK's click event.
     */
    public void onAdClicked() {
    }

    /** The ad ran to its end (a video finished or its reward arrived). */
    public void onAdCompleted() {
    }

    /**
     * The SDK's message when loading failed, or the placement name when showing failed.
     */
    public void onAdError(String error) {
    }
}
