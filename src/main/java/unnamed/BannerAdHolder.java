package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;

/**
 * One banner placement of the app: its ad slot, the AdWorker that loads it, and when to show it.
 * show() asks for the ad to be shown as soon as it has loaded and the holder knows its page
 * (attachTo); show(activity), showBanner and bindBanner show a loaded ad at once.
 */
public class BannerAdHolder {
    /** The slot (the app's product position id). */
    public String slotId;
    /** A readable name of the placement, for logs. */
    public String name;
    /**
     * Public and replaceable; load() does nothing until one is set.
     */
    public AdWorker adWorker;
    private String adPosition;
    private Activity activity;
    private boolean loaded;
    /**
     * Remembers a show() made before the ad loaded or before the page was known.
     */
    private boolean showWanted;

    public BannerAdHolder(String slotId) {
        this.slotId = slotId;
        this.name = slotId;
    }

    public String name() {
        return name;
    }

    public String getSceneKey() {
        return getAdPosition();
    }

    public String placementId() {
        return getAdPosition();
    }

    public String getAdPosition() {
        // A null or empty position falls back to slotId.
        return adPosition != null && !adPosition.isEmpty() ? adPosition : slotId;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdWorker(AdWorker adWorker) {
        this.adWorker = adWorker;
    }

    public void load() {
        if (adWorker == null) {
            return;
        }
        // Reset, so show() waits for this load rather than an earlier one.
        loaded = false;
        adWorker.addAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                // The last banner to load becomes the current one, even if it never shows.
                BannerAdManager.setCurrentBanner(BannerAdHolder.this);
                // show() was called during the load and the page is known: show now.
                if (showWanted && activity != null) {
                    show(activity);
                }
            }
        });
        adWorker.load();
    }

    public void load(AdWorker adWorker) {
        setAdWorker(adWorker);
        load();
    }

    public void loadAd(AdWorker adWorker) {
        load(adWorker);
    }

    /**
     * Show the ad once it has loaded and the page is known.
     */
    public void show() {
        showWanted = true;
        if (loaded && activity != null) {
            show(activity);
        }
    }

    /**
     * A context that is not an Activity is ignored; the page stays unknown and a pending show
     * waits.
     */
    public void attachTo(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (showWanted && loaded && activity != null) {
            show(activity);
        }
    }

    public void show(Activity activity) {
        // Kept even when nothing has loaded, for a later show() or onAdLoaded.
        this.activity = activity;
        if (adWorker != null && loaded) {
            // Cleared only when the ad really shows, so a pending show() survives a call made
            // before the load.
            showWanted = false;
            adWorker.show(activity);
        }
    }

    /**
     * Shows the loaded banner in the container of the given params.
     */
    public void showBanner(Activity activity, AdWorkerParams params) {
        if (adWorker == null) {
            return;
        }
        if (params != null && params.getBannerContainer() != null) {
            // Only a non-null container replaces the worker's; otherwise its current one is used.
            adWorker.getParams().setBannerContainer(params.getBannerContainer());
        }
        show(activity);
    }

    public void bindBanner(Activity activity, AdWorkerParams params) {
        showBanner(activity, params);
    }
}
