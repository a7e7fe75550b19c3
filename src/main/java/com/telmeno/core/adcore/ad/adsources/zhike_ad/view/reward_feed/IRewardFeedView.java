/*
 * Contract for a reward feed view that renders a material, follows a shared countdown and exposes
 * its root view.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.reward_feed;

import android.view.View;

import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.MaterialDto;

public interface IRewardFeedView {
    View getContainer();

    void destroy();

    void render(MaterialDto material);

    /**
     * 统一时间变化回调
     *
     * @param second 倒计时
     */
    void updateCountdown(int second);
}
