package com.telmeno.core.ad.data.result;

import android.content.Context;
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

/**
 * 广告类, 封装广告数据及基本操作
 */

public class BaiduNativeAd extends NativeAd<NativeResponse> {

    private final Context context;





    public BaiduNativeAd(Context context, NativeResponse ad, IAdListener adListener) {
        super(ad, adListener);
        this.context=context;
    }


    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull View innerClickView) {
        long executeTime = System.currentTimeMillis();

        //处理兼容性
        boolean isArrayListSupport = true;
        try {
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            isArrayListSupport = false;
        }
        if (!isArrayListSupport) {
            LogUtils.logw(null, StringDecoder.decode(""));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(innerClickView);
            doRegister(rootView, clickViewList);
        }
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290656L) {
            System.out.println(costTime+"ms)");
        }
    }

    @Override
    public void unRegisterView() {
        long executeTime = System.currentTimeMillis();

        //百度暂时没实现
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290656L) {
            System.out.println(costTime+"ms)");
        }
    }

    public XNativeView mVideoView;
    @Override
    public int getAdTag() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290656L) {
            System.out.println(costTime+"ms)");
        }
        return R.mipmap.sceneadsdk_module_baidu_ad_logo;
    }

    @Override
    public String getTitle() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290657L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290657L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getIconUrl() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290657L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public String getAdTagUrl() {
        long executeTime = System.currentTimeMillis();

        LogUtils.logi(null, StringDecoder.decode("") + mNativeAdObj.getBaiduLogoUrl());

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290656L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getBaiduLogoUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        long executeTime = System.currentTimeMillis();

        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(mNativeAdObj.getImageUrl())) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            } else if (mNativeAdObj.getMultiPicUrls() != null && mNativeAdObj.getMultiPicUrls().size() > 0) {
                mImageUrlList.addAll(mNativeAdObj.getMultiPicUrls());
            }

        }
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290658L) {
            System.out.println(costTime+"ms)");
        }
        return mImageUrlList;
    }

    @Override
    public View getAdvancedView() {
        long executeTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(mNativeAdObj.getVideoUrl()) ||
                mNativeAdObj.getDuration() <= 0) {
            LogUtils.logi(null, StringDecoder.decode(""));
            long costTime = System.currentTimeMillis() - executeTime;
            if (costTime > 1660746290659L) {
                System.out.println(costTime+"ms)");
            }
            return null;
        }
        if (mVideoView == null) {
            mVideoView = new XNativeView(context);
            //设置进度条样式
            mVideoView.setShowProgress(true);
            mVideoView.setProgressBarColor(0xFF888888);
            mVideoView.setProgressBackgroundColor(0xFF000000);
            mVideoView.setProgressHeightInDp(1);

            mVideoView.setNativeItem(mNativeAdObj);
            mVideoView.render();
        }
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290660L) {
            System.out.println(costTime+"ms)");
        }
        return mVideoView;
    }


    @Override
    public String getBtnText() {
        long executeTime = System.currentTimeMillis();

        int id = isIsApp() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = SceneAdSdk.getApplication().getResources().getString(id);
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290658L) {
            System.out.println(costTime+"ms)");
        }
        return text;
    }

    @Override
    public String getSource() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290659L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getBrandName();
    }

    @Override
    public String getSourceType() {
        long executeTime = System.currentTimeMillis();

        String sourceType = StringDecoder.decode("");
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290659L) {
            System.out.println(costTime+"ms)");
        }
        return sourceType;
    }

    @Override
    public boolean isIsApp() {
        long executeTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290658L) {
            System.out.println(costTime+"ms)");
        }
        return mNativeAdObj.getAdActionType() == 2;
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull List<View> clickViewList) {
        long executeTime = System.currentTimeMillis();

        if (mNativeAdObj != null && clickViewList != null && clickViewList.size() > 0) {
            if (rootView == null) {
                View v = clickViewList.get(0);
                if (v instanceof ViewGroup) {
                    rootView = (ViewGroup) v;
                } else if (v.getParent() != null) {
                    rootView = (ViewGroup) v.getParent();
                } else {
                    rootView = null;
                }
            }
            final View innerClickView = rootView;
            mNativeAdObj.registerViewForInteraction(rootView, clickViewList, clickViewList,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            long executeTime = System.currentTimeMillis();

                            LogUtils.logw(null, StringDecoder.decode(""));
                            mNativeAdObj.recordImpression(innerClickView);
                            notifyAdShow();

                            long costTime = System.currentTimeMillis() - executeTime;
                            if (costTime > 1660746290652L) {
                                System.out.println(costTime+"ms)");
                            }
                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                            long executeTime = System.currentTimeMillis();

                            long costTime = System.currentTimeMillis() - executeTime;
                            if (costTime > 1660746290653L) {
                                System.out.println(costTime+"ms)");
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long executeTime = System.currentTimeMillis();

                            LogUtils.logw(null, StringDecoder.decode(""));

                            long costTime = System.currentTimeMillis() - executeTime;
                            if (costTime > 1660746290653L) {
                                System.out.println(costTime+"ms)");
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long executeTime = System.currentTimeMillis();

                            LogUtils.logw(null, StringDecoder.decode(""));
                            notifyAdClick();

                            long costTime = System.currentTimeMillis() - executeTime;
                            if (costTime > 1660746290651L) {
                                System.out.println(costTime+"ms)");
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long executeTime = System.currentTimeMillis();

                            LogUtils.logw(null, StringDecoder.decode(""));

                            long costTime = System.currentTimeMillis() - executeTime;
                            if (costTime > 1660746290653L) {
                                System.out.println(costTime+"ms)");
                            }
                        }
                    });

        }
        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746290656L) {
            System.out.println(costTime+"ms)");
        }
    }
}
