/*
 * Extends the style-1 feed view with four app details held in plain fields. Version and developer
 * are appended to the description after the base view is filled; privacy agreement and permissions
 * are only stored and read back through getters. The setters must run before setNativeDate,
 * because that method reads the fields at the moment it is called.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

/**
 * Feed style 29: drawn like style 1 (image banner, title, description, icon and button); for an
 * app download it adds the app's version and developer, set by the loader, under the description.
 */
public class NativeAdStyle29 extends NativeAdStyle1 {
    private String adAppVersionName;
    private String adAppAuthorName;
    private String adAppPrivacyAgreement;
    private String adAppPermissions;

    public NativeAdStyle29(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }

    public void setAdAppVersionName(String adAppVersionName) {
        this.adAppVersionName = adAppVersionName;
    }

    public void setAdAppAuthorName(String adAppAuthorName) {
        this.adAppAuthorName = adAppAuthorName;
    }

    public void setAdAppPrivacyAgreement(String adAppPrivacyAgreement) {
        this.adAppPrivacyAgreement = adAppPrivacyAgreement;
    }

    public void setAdAppPermissions(String adAppPermissions) {
        this.adAppPermissions = adAppPermissions;
    }

    public String getAdAppPrivacyAgreement() {
        return adAppPrivacyAgreement;
    }

    public String getAdAppPermissions() {
        return adAppPermissions;
    }

    @Override
    public void setNativeDate(NativeAd<?> ad) {
        // The base call runs first so the extra line lands after whatever text it leaves in the
        // description.
        super.setNativeDate(ad);
        TextView des = getDesTV();
        // Nothing is appended when both fields are null or empty, so no blank line is added.
        if (des != null && (!TextUtils.isEmpty(adAppVersionName) || !TextUtils.isEmpty(adAppAuthorName))) {
            // Null fields become empty strings to keep a literal "null" out of the view; version
            // "2.1" with no developer appends "\n2.1 " with a trailing space.
            des.append("\n" + (adAppVersionName == null ? "" : adAppVersionName)
                    + " " + (adAppAuthorName == null ? "" : adAppAuthorName));
        }
    }
}
