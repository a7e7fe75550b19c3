package com.telmeno.core.ad.data.result;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.baiducore.R;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class BaiduVideoNativeAd extends NativeAd<NativeResponse> {

    private XNativeView mVideoView;
    private Context mContext;

    public BaiduVideoNativeAd(Context mContext,
                              NativeResponse nativeResponse, final IAdListener callback) {
        super(nativeResponse,callback);
        this.mContext = mContext;

    }


    @Override
    public String getIconUrl() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = mNativeAdObj.getIconUrl();
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public String getTitle() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = mNativeAdObj.getTitle();
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public String getDescription() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = mNativeAdObj.getDesc();
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public String getSource() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = mNativeAdObj.getBrandName();
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290667L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }


    @Override
    public List<String> getImageUrlList() {
        {
            long _lTime = System.currentTimeMillis();
            ;
            {
                List<String> var = null;
                if (mImageUrlList == null) {
                    mImageUrlList = new ArrayList<>();
                    if (!TextUtils.isEmpty(mNativeAdObj.getImageUrl())) {
                        mImageUrlList.add(mNativeAdObj.getImageUrl());
                    } else {
                        if (mNativeAdObj.getMultiPicUrls() != null && mNativeAdObj.getMultiPicUrls().size() > 0) {
                            mImageUrlList.addAll(mNativeAdObj.getMultiPicUrls());
                        }
                    }
                }
                var = mImageUrlList;
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public String getBtnText() {
        {
            long _lTime = System.currentTimeMillis();
            ;
            {
                int id = isIsApp() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
                String var = SceneAdSdk.getApplication().getResources().getString(id);;
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }


    @Override
    public int getAdTag() {
        {
            long _lTime = System.currentTimeMillis();
            {
                int var = R.mipmap.sceneadsdk_module_baidu_ad_logo;;
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public String getAdTagUrl() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = mNativeAdObj.getBaiduLogoUrl();
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    @Override
    public boolean isIsApp() {
        {
            long _lTime = System.currentTimeMillis();
            {
                boolean var = mNativeAdObj.getAdActionType() == 2;;
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290666L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public View getAdvancedView() {
        {
            long _lTime = System.currentTimeMillis();
            {
                if (mVideoView == null) {
                    mVideoView = new XNativeView(mContext);
                    mVideoView.setShowProgress(true);
                    mVideoView.setProgressBarColor(Color.GRAY);  // 进度条颜色
                    mVideoView.setProgressBackgroundColor(Color.BLACK); // 进度条背景颜色
                    mVideoView.setProgressHeightInDp(1); // 进度条高度 dp
                    mVideoView.setNativeItem(mNativeAdObj);
                    mVideoView.render();
                }
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290667L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return mVideoView;
            }
        }
    }



    /**
     * 通过反射检查父类方法，找不到时把点击视图包装成列表后注册
     */
    @Override
    public void doRegister(@NonNull final ViewGroup container, @NonNull final View clickView){
long _lTime = System.currentTimeMillis();
        {
            boolean needRefresh = true;
            try {
                NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                needRefresh = false;
            }
            if (needRefresh == false){
                LogUtils.logw(null, StringDecoder.decode(""));
                List<View> views = new ArrayList<>();
                views.add(clickView);
                doRegister(container, views);
            }
        }
{
            long _lCost = System.currentTimeMillis() - _lTime;
            if (_lCost > 1660746290665L) {
                System.out.println("" + _lCost+"ms)");
            }
        }
}


    @Override
    public void unRegisterView() {
long _lTime = System.currentTimeMillis();
        {
            long _lCost = System.currentTimeMillis() - _lTime;
            if (_lCost > 1660746290666L) {
                System.out.println("" + _lCost+"ms)");
            }
        }
}

    @Override
    public void doRegister(@NonNull final ViewGroup container, @NonNull final List<View> clickViews){
        long _lTime = System.currentTimeMillis();
        ;
        if (mNativeAdObj != null && clickViews != null && clickViews.size()>0) {

            // 未传容器时，取第一个点击视图本身或其父布局作为容器
            ViewGroup nativeAdContainer = container;
            if (nativeAdContainer == null ){
                if (clickViews.get(0) instanceof ViewGroup){
                    nativeAdContainer = (ViewGroup) clickViews.get(0);
                }else {
                    if (clickViews.get(0).getParent() != null){
                        nativeAdContainer = (ViewGroup) clickViews.get(0).getParent();
                    }
                }
            }
            final ViewGroup innerContainer = nativeAdContainer;
            mNativeAdObj.registerViewForInteraction(nativeAdContainer, clickViews, clickViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdUnionClick() {
                            long _lTime = System.currentTimeMillis();
                            {
                                long _lCost = System.currentTimeMillis() - _lTime;
                                if (_lCost > 1660746290665L) {
                                    System.out.println("" + _lCost+"ms)");
                                }
                            }
                        }

                        @Override
                        public void onADExposed() {
                            long _lTime = System.currentTimeMillis();
                            LogUtils.logw(null, StringDecoder.decode(""));
                            mNativeAdObj.recordImpression(innerContainer);
                            notifyAdShow();
                            {
                                long _lCost = System.currentTimeMillis() - _lTime;
                                if (_lCost > 1660746290664L) {
                                    System.out.println("" + _lCost+"ms)");
                                }
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long _lTime = System.currentTimeMillis();
                            {
                                long _lCost = System.currentTimeMillis() - _lTime;
                                if (_lCost > 1660746290665L) {
                                    System.out.println("" + _lCost+"ms)");
                                }
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long _lTime = System.currentTimeMillis();
                            LogUtils.logw(null, StringDecoder.decode(""));
                            notifyAdClick();
                            {
                                long _lCost = System.currentTimeMillis() - _lTime;
                                if (_lCost > 1660746290664L) {
                                    System.out.println("" + _lCost+"ms)");
                                }
                            }
                        }

                        @Override
                        public void onADExposureFailed(final int reason) {
                            long _lTime = System.currentTimeMillis();
                            {
                                long _lCost = System.currentTimeMillis() - _lTime;
                                if (_lCost > 1660746290665L) {
                                    System.out.println("" + _lCost+"ms)");
                                }
                            }
                        }
                    });
        }
{
            long _lCost = System.currentTimeMillis() - _lTime;
            if (_lCost > 1660746290666L) {
                System.out.println("" + _lCost+"ms)");
            }
        }
}

            
    @Override
    public String getSourceType() {
        {
            long _lTime = System.currentTimeMillis();
            {
                String var = StringDecoder.decode("");
                {
                    long _lCost = System.currentTimeMillis() - _lTime;
                    if (_lCost > 1660746290667L) {
                        System.out.println("" + _lCost+"ms)");
                    }
                }
                return var;
            }
        }
    }
}
