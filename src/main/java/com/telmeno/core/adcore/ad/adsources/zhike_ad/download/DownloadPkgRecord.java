/*
 * Keeps one process-wide, duplicate-free list of package names recorded for download, so other
 * code can later ask whether a package was recorded; the single instance is created lazily on the
 * first getInstance call.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.download;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadPkgRecord {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DownloadPkgRecord sIns;

    private List<String> mDownloadPkgs = new ArrayList<>();

    private DownloadPkgRecord() {
    }

    public static DownloadPkgRecord getInstance() {
        if (sIns == null) {
            synchronized (DownloadPkgRecord.class) {
                if (sIns == null) {
                    sIns = new DownloadPkgRecord();
                }
            }
        }
        return sIns;
    }

    public void addDownloadPkgName(String pkgName) {
        // Null or empty names and names already present are skipped, so the list stays in
        // insertion order with no duplicates.
        if (!mDownloadPkgs.contains(pkgName) && !TextUtils.isEmpty(pkgName))
            mDownloadPkgs.add(pkgName);
    }

    public boolean containDownload(String pkgName) {
        return mDownloadPkgs != null && mDownloadPkgs.contains(pkgName);
    }

    public List<String> getDownloadPkgs() {
        // Returns the backing list itself, so a caller that changes it changes the record.
        return mDownloadPkgs;
    }
}
