package com.telmeno.core.adcore.ad.loader.cache;

import android.os.SystemClock;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import unnamed.StringDecoder;

public class AdLoaderCache implements Comparable<AdLoaderCache> {

    public final AdLoader adLoader;
    private final long cacheTime;
    /** Whether the scanner has already told of this cached ad. */
    private volatile boolean hasNotify;

    private AdLoaderCache(AdLoader adLoader, long cacheTime) {
        this.adLoader = adLoader;
        this.cacheTime = cacheTime;
        adLoader.setCacheTime(cacheTime);
    }


    private boolean isBiddingLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean is = adLoader != null && adLoader.getPriorityS() == 0;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return is;
    }

    public static AdLoaderCache newAdLoaderCache(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoaderCache adLoaderCache = new AdLoaderCache(adLoader, SystemClock.elapsedRealtime());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return adLoaderCache;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isHasNotify() {
        return hasNotify;
    }

    public void setHasNotify(boolean hasNotify) {
        this.hasNotify = hasNotify;
    }

    public boolean isExpired() {
        long start = System.currentTimeMillis();
        boolean is = SystemClock.elapsedRealtime() - cacheTime >=
                (60L * 1000L * adLoader.getCacheExpireTime());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return is;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String string = StringDecoder.decode("") + adLoader.getPriorityS() +
                StringDecoder.decode("") + adLoader.getWeightL() +
                StringDecoder.decode("") + adLoader.getPositionId() +
                StringDecoder.decode("") + adLoader.getSource().getSourceType() +
                StringDecoder.decode("") + adLoader.getEcpm() +
                '}' + StringDecoder.decode("")
                + (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getNormalCacheKey())
                + StringDecoder.decode("");
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return string;
    }

    @Override
    public int compareTo(AdLoaderCache other) {
        long start = System.currentTimeMillis();
        if (adLoader == other.adLoader) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }

        // ADCodeSharePool 专用比较
        if (adLoader.isAdCodeSharePoolCache() && other.adLoader.isAdCodeSharePoolCache()) {
            if (adLoader.getEcpm() > other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299726L) {
                    System.out.println(cost + "ms)");
                }
                return -1;
            }

            if (adLoader.getEcpm() < other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299726L) {
                    System.out.println(cost + "ms)");
                }
                return 1;
            }
        }

        //高ecpm细分池
        if (adLoader.isHighEcpmPoolCache() && other.adLoader.isHighEcpmPoolCache()) {
            if (adLoader.getEcpm() > other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299726L) {
                    System.out.println(cost + "ms)");
                }
                return -1;
            }

            if (adLoader.getEcpm() < other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1660746299726L) {
                    System.out.println(cost + "ms)");
                }
                return 1;
            }
        }

        if ((isBiddingLoader(adLoader) || isBiddingLoader(other.adLoader))
                && (adLoader.getEcpm() > other.adLoader.getEcpm() || adLoader.getEcpm() < other.adLoader.getEcpm())) {
            int result = adLoader.getEcpm() > other.adLoader.getEcpm() ? -1 : 1;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return result;
        }


        if (adLoader.getPriorityS() < other.adLoader.getPriorityS()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return -1;
        }

        if (adLoader.getPriorityS() > other.adLoader.getPriorityS()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return 1;
        }

        if (adLoader.getWeightL() < other.adLoader.getWeightL()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return -1;
        }

        if (adLoader.getWeightL() > other.adLoader.getWeightL()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1660746299726L) {
                System.out.println(cost + "ms)");
            }
            return 1;
        }
        int compare = Integer.compare(adLoader.hashCode(), other.adLoader.hashCode());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1660746299726L) {
            System.out.println(cost + "ms)");
        }
        return compare;
    }
}
