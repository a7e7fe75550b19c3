/*
 * Sorts AdLoaderCache entries by their loader's eCPM, highest first. The raw Comparator method
 * casts both arguments to AdLoaderCache and forwards to the typed overload.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

import com.telmeno.core.adcore.ad.loader.cache.AdLoaderCache;

import java.util.Comparator;

public class SimpleEcpmComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long t1 = System.currentTimeMillis();
        int result = compare((AdLoaderCache) o1, (AdLoaderCache) o2);
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
        return result;
    }

    public int compare(AdLoaderCache o1, AdLoaderCache o2) {
        long t1 = System.currentTimeMillis();
        double ecpm1 = o1.adLoader.getEcpm();
        double ecpm2 = o2.adLoader.getEcpm();
        // Operands are swapped for descending order: eCPM 2.5 against 1.0 gives
        // Double.compare(1.0, 2.5) = -1, so 2.5 sorts first.
        int result = Double.compare(ecpm2, ecpm1);
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
        return result;
    }
}
