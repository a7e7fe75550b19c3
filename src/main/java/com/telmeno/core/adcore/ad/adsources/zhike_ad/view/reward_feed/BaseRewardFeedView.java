/*
 * Base for reward feed views: the constructor inflates the subclass layout from getLayId against
 * the root page's container, then calls initView so subclasses can find child views through
 * finViewById.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.reward_feed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class BaseRewardFeedView implements IRewardFeedView {

    public IRootPage mRootPage;
    public View mInflateView;

    public BaseRewardFeedView(IRootPage rootPage) {
        mRootPage = rootPage;
        // attachToRoot is false: the container only supplies layout params, and the view is
        // returned by getContainer.
        mInflateView = LayoutInflater.from(mRootPage.getContext()).inflate(getLayId(), mRootPage.getContainerView(), false);
        // Called from the base constructor, so subclass field initializers have not run yet inside
        // initView.
        initView();
    }

    @LayoutRes
    abstract public int getLayId();

    abstract public void initView();

    @Override
    public View getContainer() {
        return mInflateView;
    }

    @Override
    public void destroy() {
        // Only the page reference is dropped; mInflateView stays, so getContainer still returns it
        // after destroy.
        mRootPage = null;
    }

    public <T extends View> T finViewById(@IdRes int id) {
        return mInflateView == null ? null : mInflateView.findViewById(id);
    }
}
