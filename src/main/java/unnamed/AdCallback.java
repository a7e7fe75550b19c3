package unnamed;

import android.view.ViewGroup;

/**
 * What a page hears of an ad it asked InnerAdManager to show; each method does nothing unless
 * overridden.
 */
public abstract class AdCallback {

    /** The ad is on screen, in the given container (null when it shows over the page). */
    public void onShow(ViewGroup container) {
    }

    /** The ad closed; event names how ("close", or "error" when it could not load or show). */
    public void onClose(String event) {
    }

    /** The reward of a rewarded ad arrived. */
    public void onReward() {
    }

    /**
     * Empty by default, like the others, so a page overrides only the events it needs.
     */
    public void onSkip() {
    }

    /** The video ran to its end. */
    public void onComplete() {
    }
}
