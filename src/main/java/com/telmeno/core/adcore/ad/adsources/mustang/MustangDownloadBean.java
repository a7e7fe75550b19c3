/*
 * Holds a serializable record of one app download: the app name, package name, download URL, a
 * last-update timestamp and the AdPlanDto it came from. Equality and hashing depend only on the
 * download URL. Two beans for the same URL therefore count as one in hash-based collections,
 * whatever their other fields hold. @Keep tells code shrinking to retain the class and its
 * members, so their names stay stable for serialization.
 */
package com.telmeno.core.adcore.ad.adsources.mustang;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

import java.io.Serializable;

@Keep
public class MustangDownloadBean implements Serializable{
    private String appName;
    private String packageName;
    private String downloadUrl;
    /**
     * Neither constructor sets this value, so it stays 0 until setLastUpdateTime is called.
     */
    private long lastUpdateTime;
    /**
     * Serialized along with the bean, so AdPlanDto must be serializable too or writing the bean
     * fails.
     */
    private AdPlanDto adPlanDto;

    /**
     * No-argument constructor leaves every reference field null and lastUpdateTime at 0; callers
     * fill them through the setters.
     */
    public MustangDownloadBean() {
    }

    /**
     * Argument order differs from the field order: the URL comes first, then the app name, then
     * the package name. Swapping them silently changes which field drives equals.
     */
    public MustangDownloadBean(String downloadUrl, String appName, String packageName, AdPlanDto adPlanDto) {
        this.appName = appName;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.adPlanDto = adPlanDto;
    }

    public long getLastUpdateTime() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getAppName() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return appName;
    }

    public void setAppName(String appName) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        this.appName = appName;
    }

    public String getPackageName() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return packageName;
    }

    public void setPackageName(String packageName) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return downloadUrl;
    }

    /**
     * Changing the URL changes equals and hashCode. Avoid calling this while the bean is a key in
     * a HashMap or an element of a HashSet, or lookups will no longer find it.
     */
    public void setDownloadUrl(String downloadUrl) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        this.downloadUrl = downloadUrl;
    }
    public AdPlanDto getAdPlanDto() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return adPlanDto;
    }


    public void setAdPlanDto(AdPlanDto adPlanDto) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        this.adPlanDto = adPlanDto;
    }

    /**
     * Compares only downloadUrl, via TextUtils.equals, which also treats two null URLs as equal.
     * For example, beans with the URL "u" but app names "A" and "B" are equal. Any argument that
     * is not a MustangDownloadBean, including null, falls to Object.equals, which compares
     * identity and so returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        long startTime__ = System.currentTimeMillis();
        if (obj instanceof MustangDownloadBean) {
            boolean sameUrl = TextUtils.equals(downloadUrl, ((MustangDownloadBean)obj).downloadUrl);
            long costTime__ = System.currentTimeMillis() - startTime__;
            if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
            return sameUrl;
        }
        boolean superEquals = super.equals(obj);
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return superEquals;
    }

    /**
     * When downloadUrl is non-null, this returns its String hash, so beans that are equal by URL
     * hash alike. With a null URL it falls back to Object's identity hash.
     */
    @Override
    public int hashCode() {
        long startTime__ = System.currentTimeMillis();
        int hash;
        if (downloadUrl != null) {
            hash = downloadUrl.hashCode();
            long costTime__ = System.currentTimeMillis() - startTime__;
            if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
            return hash;
        }
        hash = super.hashCode();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
        return hash;
    }
}
