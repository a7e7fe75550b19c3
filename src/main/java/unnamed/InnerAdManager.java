/*
 * Static pass-throughs to AdConfigManager: four getters return the same inner ad config, isEnabled
 * reports the ad switch, and showAd and the four-argument show both call loadAndShowAd. The
 * five-argument show calls loadAndShow instead, with a listener that turns the SDK's ad events
 * into AdCallback calls.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalritro.pipi.wallpaper.base.ad.bean.InnerAdConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleAdListener;

/**
 * The ad settings and ad showing of AdConfigManager, under the names the second set of pages
 * uses, with an AdCallback for pages that wait for the ad's end.
 */
public class InnerAdManager {

    public static InnerAdConfigBean getInnerAdConfig() {
        return AdConfigManager.getInnerAdConfig();
    }

    public static InnerAdConfigBean adConfig() {
        return AdConfigManager.getInnerAdConfig();
    }

    public static InnerAdConfigBean getAdConfig() {
        return AdConfigManager.getInnerAdConfig();
    }

    public static InnerAdConfigBean getConfig() {
        return AdConfigManager.getInnerAdConfig();
    }

    public static boolean isEnabled() {
        return AdConfigManager.isAdEnabled();
    }

    public static void showAd(Activity activity, String adPosition, String name, ViewGroup container) {
        AdConfigManager.loadAndShowAd(activity, adPosition, name, container);
    }

    public static void show(Activity activity, String adPosition, String name, ViewGroup container) {
        AdConfigManager.loadAndShowAd(activity, adPosition, name, container);
    }

    public static void show(Activity activity, String adPosition, String name, final ViewGroup container,
                            final AdCallback callback) {
        // A null callback passes a null listener, so no callback is reached. Otherwise a normal
        // close ends as onClose("close"), and both a load failure and a show failure end as
        // onClose("error"), so a page waiting for the ad's end resumes on any of these three.
        AdConfigManager.loadAndShow(activity, adPosition, container, callback == null ? null : new SimpleAdListener() {
            @Override
            public void onAdShowed() {
                // The container given to this call is passed back to onShow.
                callback.onShow(container);
            }

            @Override
            public void onAdClosed() {
                callback.onClose("close");
            }

            @Override
            public void onAdFailed(String msg) {
                callback.onClose("error");
            }

            @Override
            public void onAdShowFailed() {
                callback.onClose("error");
            }

            // Reward, skip and video-finish events map one-to-one to onReward, onSkip and
            // onComplete; none of them calls onClose.
            @Override
            public void onRewardFinish() {
                callback.onReward();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkip();
            }

            @Override
            public void onVideoFinish() {
                callback.onComplete();
            }
        });
    }
}
