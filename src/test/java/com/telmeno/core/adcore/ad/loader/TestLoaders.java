/*
 * Helpers shared by the loader tests. item builds a config item for position "100". Source is an
 * ad network that is ready from construction and caches every type. Loaded is an AdLoader that
 * already counts as loaded, so it can go straight into a cache pool.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdParams;

/** Items, a network and a loaded ad for the pipeline tests. */
final class TestLoaders {

    /**
     * The adType, priorityS and weightL values are passed through as given. The ecpm is set as the
     * third-party ecpm.
     */
    static PositionConfigBean.PositionConfigItem item(String adId, int adType, int priorityS, int weightL, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        item.setPriorityS(priorityS);
        item.setWeightL(weightL);
        item.setThirdEcpm(ecpm);
        item.setAdPositionID("100");
        return item;
    }

    /** A network that is ready and caches every kind of ad. */
    static class Source extends AdSource {
        private final String type;

        Source(String type) {
            this.type = type;
            // initSucceed runs in the constructor, so the source is ready before any loader uses
            // it, and init has nothing left to do.
            initSucceed();
        }

        @Override
        public String getSourceType() {
            return type;
        }

        @Override
        public void init(Context context, SceneAdParams params) {
        }

        @Override
        public boolean canCache(int adPositionType) {
            // Caching is allowed for every position type, so pools accept these loaders.
            return true;
        }

        @Override
        public boolean isVideoAd(int adPositionType) {
            return false;
        }
    }

    /** An ad that has loaded. */
    static class Loaded extends AdLoader {
        Loaded(Context context, PositionConfigBean.PositionConfigItem item) {
            // The source is "test" and the listener is null. The position is "100", the same one
            // the cache tests use.
            super(context, new Source("test"), item, null, new AdWorkerParams(), "100");
            // Marked loaded with an expiry of 30 at construction, so a pool takes it as a
            // finished, unexpired ad without loading.
            loadSucceed = true;
            setCacheExpireTime(30);
        }

        @Override
        public void loadAfterInit() {
            adListener.onAdLoaded();
        }

        @Override
        public void doShow(Activity activity) {
        }
    }

    private TestLoaders() {
    }
}
