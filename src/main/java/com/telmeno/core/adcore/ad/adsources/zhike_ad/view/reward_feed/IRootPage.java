/*
 * Host page that supplies the context and parent container for feed views and can close itself.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.reward_feed;

import android.content.Context;
import android.view.ViewGroup;

abstract public interface IRootPage {
    ViewGroup getContainerView();

    void closePage();

    Context getContext();
}
