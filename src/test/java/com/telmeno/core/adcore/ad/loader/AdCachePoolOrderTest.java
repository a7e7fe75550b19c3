/*
 * Checks the order in which an AdCachePool gives back cached loaders for one position. Each test
 * fills a new named pool with TestLoaders.Loaded ads that differ in layer, weight or ecpm. It then
 * takes and shows them one by one, since showing removes an ad from the pool.
 */
package com.telmeno.core.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.ICachePoolOperate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cache pool hands out bidding ads by ecpm, highest first, and layered ads by layer and weight. */
@RunWith(RobolectricTestRunner.class)
public class AdCachePoolOrderTest {

    @Test
    public void biddingAdsComeOutByEcpmHighestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        ICachePoolOperate pool = AdCachePool.newCachePool("bidding");
        // The item arguments are id, ad type, layer (priorityS), weight (weightL) and ecpm. Here
        // the layer is 0 and only the ecpm differs.
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("low", 20, 0, 0, 5)));
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("high", 20, 0, 0, 20)));
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("mid", 20, 0, 0, 10)));

        assertEquals("high", takeAndShow(pool));
        assertEquals("mid", takeAndShow(pool));
        assertEquals("low", takeAndShow(pool));
        // Once all three have been shown the position is empty, and the pool returns null.
        assertNull(pool.getNormalCache("100"));
    }

    @Test
    public void layeredAdsComeOutByLayerThenWeight() {
        Context context = RuntimeEnvironment.getApplication();
        ICachePoolOperate pool = AdCachePool.newCachePool("layers");
        // The lower layer comes first, then the lower weight. layer2's ecpm of 50 does not move it
        // ahead.
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("layer2", 20, 2, 1, 50)));
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("layer1-w2", 20, 1, 2, 1)));
        pool.putNormalCache("100", new TestLoaders.Loaded(context, TestLoaders.item("layer1-w1", 20, 1, 1, 1)));

        assertEquals("layer1-w1", takeAndShow(pool));
        assertEquals("layer1-w2", takeAndShow(pool));
        assertEquals("layer2", takeAndShow(pool));
    }

    /** Takes the pool's first ad and shows it, which takes it out of the pool. */
    private static String takeAndShow(ICachePoolOperate pool) {
        AdLoader loader = pool.getNormalCache("100");
        // Loaded.doShow ignores its activity, so null is accepted here.
        loader.show(null, 0);
        return loader.getPositionId();
    }
}
