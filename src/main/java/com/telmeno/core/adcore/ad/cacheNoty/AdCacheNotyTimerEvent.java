/*
 * Carries one boolean, fixed at construction and never changed, which isStart reads back.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

public class AdCacheNotyTimerEvent {
    private final boolean isStart;

    public AdCacheNotyTimerEvent(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        long startTime = System.currentTimeMillis();
        boolean isStart = this.isStart;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1665586584087L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns the stored flag unchanged; the timing lines above do not alter the result.
        return isStart;
    }
}
