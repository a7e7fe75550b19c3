package com.telmeno.core.adcore.core;

import android.text.TextUtils;

/**
 * The Kuaishou ad click that brought this install: its click id and ad id, from which the
 * activation callback is made.
 */
public class KuaiShouCallbackInfo {
    private final String clickId;
    /**
     * adId is stored here but plays no part in getCallbackUrl.
     */
    private final long adId;

    public KuaiShouCallbackInfo(String clickId, long adId) {
        this.clickId = clickId;
        this.adId = adId;
    }

    public String getClickId() {
        return clickId;
    }

    public long getAdId() {
        return adId;
    }

    /**
     * The click id the activation is reported with; empty when the install came from no click.
     */
    public String getCallbackUrl() {
        // A null click id also gives an empty string, so this never returns null.
        return TextUtils.isEmpty(clickId) ? "" : clickId;
    }
}
