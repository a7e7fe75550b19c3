package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder;

@Deprecated
public class BaiduLoader7 extends AdLoader {
    private final AtomicBoolean mHasUploadError = new AtomicBoolean(false);
    private AdView mAdView;

    public BaiduLoader7(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener onAdListener, AdWorkerParams params, String positionId) {
        super(context, adSource, positionConfigItem, onAdListener, params, positionId);

    }

    private void startLoad() {
        long startTime = System.currentTimeMillis();
        params.getBannerContainer().setVisibility(View.GONE);
        params.getBannerContainer().addView(mAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290700L){
            System.out.println(intervalTime + "ms)");
        }

    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290700L){
            System.out.println(intervalTime + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        params.getBannerContainer().setVisibility(View.VISIBLE);
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290700L){
            System.out.println(intervalTime + "ms)");
        }
    }


    @Override
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290700L){
            System.out.println(intervalTime + "ms)");
        }
        return false;
    }

    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        loadFailStat(-100, StringDecoder.decode(""));
        loadNext();
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290700L){
            System.out.println(intervalTime + "ms)");
        }
    }
}
