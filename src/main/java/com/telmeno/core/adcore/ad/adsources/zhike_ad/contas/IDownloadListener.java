/*
 * Callbacks for one download's lifecycle, keyed by its URL: start, progress, success, failure and
 * pause.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.contas;

public interface IDownloadListener {
    void onDownloadStart(String downloadUrl);
    void onDownloadProgressUpdate(String downloadUrl, int percentage, long speed);
    void onDownloadSuccess(String downloadUrl);
    void onDownloadFailed(String downloadUrl);
    void onPause(String downloadUrl);
}
