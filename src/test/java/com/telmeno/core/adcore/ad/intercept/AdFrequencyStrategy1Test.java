/*
 * Checks the AdFrequencyStrategy1 limit for one network type within a time window. Loads are
 * started and finished by page, id and type, and isIntercepted reports a limit type. Robolectric's
 * main looper clock is advanced to age finished loads out of the window.
 */
package com.telmeno.core.adcore.ad.intercept;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

/** The CSJ load limit: loads finished in the window and loads still running count against the maximum. */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyStrategy1Test {
    private static final String CSJ = StringDecoder.decode("bmJ8");

    @Test
    public void finishedAndRunningLoadsInTheWindowReachTheLimit() {
        AdFrequencyStrategy1 strategy = new AdFrequencyStrategy1();
        // A 60-second window with a maximum of 2 for this type.
        strategy.setCsjConfig(60, 2);
        strategy.startLoadAd("page", "a", CSJ);
        strategy.startLoadAd("page", "a", CSJ);
        // Two running loads alone still pass.
        assertEquals(AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO, strategy.isIntercepted("page", CSJ, null, false, false));

        strategy.finishLoadAd("page", "a", CSJ, 0, "");
        strategy.startLoadAd("page", "b", CSJ);
        // One finished load plus two running, three in all, is intercepted with LIMIT_TYPE_6.
        assertEquals(AdFrequencyConstant.LIMIT_TYPE.LIMIT_TYPE_6, strategy.isIntercepted("page", CSJ, null, false, false));
        // With the fourth argument true, the same state passes.
        assertEquals(AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO, strategy.isIntercepted("page", CSJ, null, true, false));
        // A different type string is not counted against the limit.
        assertEquals(AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO, strategy.isIntercepted("page", "other", null, false, false));

        // Idling 61 seconds moves the clock past the window, so the load finished earlier no
        // longer counts.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        strategy.finishLoadAd("page", "b", CSJ, 0, "");
        assertEquals(AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO, strategy.isIntercepted("page", CSJ, null, false, false));
    }
}
