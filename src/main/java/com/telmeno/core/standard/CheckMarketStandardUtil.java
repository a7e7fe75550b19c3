package com.telmeno.core.standard;

import java.util.HashSet;
import java.util.Set;

/**
 * Records which app-market compliance checks the app has run (0: the app-unusable check,
 * 1: the privacy agreement change check).
 */
public class CheckMarketStandardUtil {

    private static final Set<Integer> USED = new HashSet<>();

    public static synchronized void hasUsed(int check) {
        USED.add(check);
    }

    public static synchronized boolean isUsed(int check) {
        return USED.contains(check);
    }
}
