/*
 * Adds one content-loaded callback, with untyped data, to IAdListener.
 */
package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.core.IAdListener;

public interface KuaiShouShortVideoListener extends IAdListener{

    void onContentLoaded(Object kuaishouAdData);
}
