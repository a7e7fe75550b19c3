package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalritro.pipi.wallpaper.base.ad.bean.InnerAdConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.common.ad.SceneAdRequest;

/**
 * The app's ad settings from its server (how often and where interstitials and banners come,
 * set by AdConfigLoader) and the one way the pages load and show an ad of a position: an
 * AdWorker with the page's container, shown as soon as it has loaded.
 */
public class AdConfigManager {
    /** Null until the server's settings have arrived. */
    public static InnerAdConfigBean innerAdConfig;

    /**
     * Set by AdConfigLoader when the server answers; setting null turns ads off again
     * (isAdEnabled).
     */
    public static void setAdConfig(InnerAdConfigBean config) {
        innerAdConfig = config;
    }

    public static InnerAdConfigBean getInnerAdConfig() {
        return innerAdConfig;
    }

    /**
     * innerConfig and getInnerAdConfig return the same field.
     */
    public static InnerAdConfigBean innerConfig() {
        return innerAdConfig;
    }

    /**
     * Ads run once the server has given the app's ad settings.
     */
    public static boolean isAdEnabled() {
        // Only whether settings arrived; their contents are not looked at here.
        return innerAdConfig != null;
    }

    public static void loadAndShowAd(Activity activity, String adPosition, String name, ViewGroup container) {
        // No listener: the page hears nothing, but the container still shows and hides with the
        // ad.
        loadAndShowAd(activity, adPosition, name, container, null);
    }

    /**
     * Loads the position's ad and shows it in the container (or over the page, for an
     * interstitial or a video); the container is shown while the ad is.
     */
    public static void loadAndShowAd(Activity activity, String adPosition, final String name, final ViewGroup container,
                                     final AdListener listener) {
        // With no page listener no adapter is made, so loadAndShow adds none.
        loadAndShow(activity, adPosition, container, listener == null ? null : new SimpleAdListener() {
            @Override
            public void onAdFailed(String msg) {
                listener.onAdError(msg);
            }

            @Override
            public void onAdShowFailed() {
                // A show failure carries no message, so the placement name is passed as the error.
                listener.onAdError(name);
            }

            @Override
            public void onAdShowed() {
                // Hands back the container given to loadAndShowAd, not one from the SDK.
                listener.onAdShown(container);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onRewardFinish() {
                // A finished reward counts as completed for the page.
                listener.onAdCompleted();
            }
        });
    }

    /**
     * Loads the position's ad with the container, shows it once loaded and hides the container
     * when the ad closes; pageListener (may be null) hears every callback too.
     */
    static void loadAndShow(final Activity activity, String adPosition, final ViewGroup container,
                            IAdListener pageListener) {
        // A finishing page gets no ad and no callback at all, not even an error.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        // One-element array, so the listener below can reach the worker made in the same
        // statement.
        final AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(adPosition), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                // Checked again, since the page may have begun finishing while the ad loaded.
                if (!activity.isFinishing()) {
                    if (container != null) {
                        // Made visible before show, so the ad goes into a shown container.
                        container.setVisibility(View.VISIBLE);
                    }
                    worker[0].show(activity);
                }
            }

            @Override
            public void onAdShowFailed() {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClosed() {
                if (container != null) {
                    // Emptied as well as hidden, so a later ad in the same container starts from
                    // no views.
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                // After the other listeners have heard the close too.
                new Handler(Looper.getMainLooper()).post(worker[0]::destroy);
            }
        });
        // The page listener is optional; the container handling above works without it.
        if (pageListener != null) {
            worker[0].addAdListener(pageListener);
        }
        // Nothing shows until the load succeeds; onAdLoaded then shows it.
        worker[0].load();
    }

    /**
     * showAd, loadBannerAd and loadDialogAd each do what the four-argument loadAndShowAd does.
     */
    public static void showAd(Activity activity, String adPosition, String name, ViewGroup container) {
        loadAndShowAd(activity, adPosition, name, container, null);
    }

    public static void loadBannerAd(Activity activity, String adPosition, String name, ViewGroup container) {
        loadAndShowAd(activity, adPosition, name, container, null);
    }

    public static void loadDialogAd(Activity activity, String adPosition, String name, ViewGroup container) {
        loadAndShowAd(activity, adPosition, name, container, null);
    }

    /**
     * Lets the page prepare the container, then loads the banner into it.
     */
    public static void loadBanner(Activity activity, String adPosition, String name, ViewGroup container,
                                  AdLoadListener listener) {
        if (listener != null) {
            // Called before the load starts, so the page's changes to the container are in place
            // first.
            listener.onAdContainerReady(container);
        }
        // The AdLoadListener hears nothing further; load and show results are not reported to it.
        loadAndShowAd(activity, adPosition, name, container, null);
    }
}
