/*
 * Callbacks for an ad's lifecycle: loaded data, a failure message, a click and a close.
 */
package com.telmeno.core.adcore.ad.adsources.hudong_ad.listener;

import com.telmeno.core.adcore.ad.adsources.hudong_ad.data.HdAdData;

public interface IHdAdListener {

    void onLoad(HdAdData adData);

    void onFail(String error);

    void onAdClick();

    void onClose();
}
