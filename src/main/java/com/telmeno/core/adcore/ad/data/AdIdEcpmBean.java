/*
 * Holds eCPM records that fastjson binds through the JSONField names: one list keyed by platform
 * and code id, and one list keyed by ad type. Both item types implement raw Comparable, and
 * compareTo(Object) casts its argument and delegates to a typed overload. Sorting groups items by
 * their key and, within each group, puts the largest execTime first, so the first item of a group
 * is its newest record. ecpm is kept as a String in both item types.
 */
package com.telmeno.core.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdIdEcpmBean {

    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpmBeanItem> adIdEcpmList; // 素材ID ecpm 数据内容

    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpmBeanItem> seriesEcpmList; // 系列广告 ecpm

    /**
     * Because Comparable is raw, compareTo(Object) throws ClassCastException when it is given
     * anything other than an AdIdEcpmBeanItem.
     */
    public static class AdIdEcpmBeanItem implements Comparable {
        /**
         * 聚合平台
         */
        @JSONField(name = "adPlatform")
        public String adPlatform;
        /**
         * 广告id
         */
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            // The cast makes overload resolution pick the typed compareTo, so this call does not
            // recurse into itself.
            int result = compareTo((AdIdEcpmBeanItem) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299684L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        /**
         * Items are ordered by platform, then by code id. Items sharing platform and code id are
         * ordered with the larger execTime first.
         */
        public int compareTo(AdIdEcpmBeanItem that) {
            long startTime = System.currentTimeMillis();
            // The identity shortcut returns 0 without reading any field.
            if (this == that) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                return 0;
            }
            // Platform outranks everything else: platform "a" sorts before "b" whatever their code
            // ids or execTimes.
            int byPlatform = compareText(adPlatform, that.adPlatform);
            if (byPlatform != 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                return byPlatform;
            }
            int byCodeId = compareText(codeId, that.codeId);
            if (byCodeId != 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                return byCodeId;
            }
            // 只比较execTime，值大的靠前
            int result = Long.compare(that.execTime, this.execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299684L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        /** A null platform or code id sorts first. */
        private static int compareText(String a, String b) {
            // Two nulls compare equal, which lets the comparison fall through to the next key.
            // Non-null strings compare lexicographically, so code id "10" sorts before "9".
            if (a == null) {
                return b == null ? 0 : -1;
            }
            return b == null ? 1 : a.compareTo(b);
        }
    }

    /**
     * Follows the same raw-Comparable pattern: a non-SeriesEcpmBeanItem argument makes the cast
     * throw.
     */
    public static class SeriesEcpmBeanItem implements Comparable {
        /**
         * 广告位类型
         */
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareTo((SeriesEcpmBeanItem) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299684L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        /**
         * Items are ordered by adType; the descending execTime order holds
         * only within one adType.
         */
        public int compareTo(SeriesEcpmBeanItem that) {
            long startTime = System.currentTimeMillis();
            if (this == that) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                return 0;
            }
            // Integer.compare is used instead of subtraction, so extreme adType values cannot
            // overflow and flip the sign.
            if (this.adType != that.adType) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                return Integer.compare(this.adType, that.adType);
            }
            // 只比较execTime，值大的靠前
            int result = Long.compare(that.execTime, this.execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299684L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
    }
}
