package com.telmeno.core.adcore.ad.data.result;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishoucore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouNativeAd extends NativeAd<KsNativeAd> {

    public KuaiShouNativeAd(KsNativeAd ksNativeAd, IAdListener adListener) {
        super(ksNativeAd, adListener);
    }


    @Override
    public String getDescription() {
        long methodStartTime= System.currentTimeMillis();
        String adDescription = mNativeAdObj.getAdDescription();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return adDescription;
    }

    @Override
    public String getTitle() {
       long methodStartTime= System.currentTimeMillis();
        String appName = mNativeAdObj.getAppName();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return appName;
    }

    @Override
    public String getSourceType() {
        long methodStartTime= System.currentTimeMillis();
        String sourceType = StringDecoder.decode("");
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return sourceType;
    }

    @Override
    public String getIconUrl() {
        long methodStartTime= System.currentTimeMillis();
        String appIconUrl = mNativeAdObj.getAppIconUrl();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return appIconUrl;
    }

    @Override
    public List<String> getImageUrlList() {
        long methodStartTime= System.currentTimeMillis();
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<KsImage> imageUrlList = ((KsNativeAd) mNativeAdObj).getImageList();
            if (imageUrlList != null) {
                for (KsImage imageUrl : imageUrlList) {
                    mImageUrlList.add(imageUrl.getImageUrl());
                }
            }
        }
        List<String> resultList = mImageUrlList;
        long methodTime31= System.currentTimeMillis() - methodStartTime;
        if(methodTime31> 1660746291608L){
            System.out.println(methodTime31+"ms)");
        }
        return resultList;
    }

    @Override
    public String getBtnText() {
        long methodStartTime= System.currentTimeMillis();
        String btnText;
        btnText =mNativeAdObj.getActionDescription();
        if (TextUtils.isEmpty(btnText)) {
            btnText = DEFAULT_BTN_TEXT;
        }
        long methodTime39= System.currentTimeMillis() - methodStartTime;
        if(methodTime39> 1660746291608L){
            System.out.println(methodTime39+"ms)");
        }
        return btnText;

    }

    @Override
    public boolean isIsApp() {
        long methodStartTime= System.currentTimeMillis();
        boolean isApp = mNativeAdObj.getInteractionType() == 1;
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return isApp;
    }

    @Override
    public int getAdTag() {
        long methodStartTime= System.currentTimeMillis();
        int adTag = R.drawable.sceneadsdk_kuaishow_ks_ad_tag;
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return adTag;
    }

    @Override
    public View getAdvancedView() {
        long methodStartTime= System.currentTimeMillis();
        KSAdVideoPlayConfigImpl builder = new KSAdVideoPlayConfigImpl();
        builder.setVideoSoundEnable(false);
        View videoView = mNativeAdObj.getVideoView(SceneAdSdk.getApplication(), builder);
        long methodTime32 = System.currentTimeMillis() - methodStartTime;
        if (methodTime32 > 1660746291608L) {
            System.out.println(methodTime32 + "ms)");
        }
        return videoView;
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull List<View> clickViewList) {
        long methodStartTime= System.currentTimeMillis();
        if (mNativeAdObj == null || clickViewList == null || clickViewList.size() <= 0) {
            long methodTime21= System.currentTimeMillis() - methodStartTime;
            if(methodTime21> 1660746291608L){
                System.out.println(methodTime21+"ms)");
            }
            return;
        }
        if (rootView == null) {
            if (clickViewList.get(0) instanceof ViewGroup) {
                rootView = ((ViewGroup) clickViewList.get(0));
            } else {
                View clickViewFirst = (View) clickViewList.get(0);
                rootView = clickViewFirst.getParent() != null ? (ViewGroup) clickViewFirst.getParent() : null;
            }
        }
        mNativeAdObj.registerViewForInteraction(rootView, clickViewList, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                long methodStartTime= System.currentTimeMillis();
                notifyAdClick();
                long methodTime40= System.currentTimeMillis() - methodStartTime;
                if(methodTime40> 1660746291607L){
                    System.out.println(methodTime40+"ms)");
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                long methodStartTime= System.currentTimeMillis();
                notifyAdShow();
                long methodTime40= System.currentTimeMillis() - methodStartTime;
                if(methodTime40> 1660746291607L){
                    System.out.println(methodTime40+"ms)");
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long methodStartTime= System.currentTimeMillis();
                long methodTime1= System.currentTimeMillis() - methodStartTime;
                if(methodTime1> 1660746291607L){
                    System.out.println(methodTime1+"ms)");
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long methodStartTime= System.currentTimeMillis();
                long methodTime1= System.currentTimeMillis() - methodStartTime;
                if(methodTime1> 1660746291607L){
                    System.out.println(methodTime1+"ms)");
                }
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                long methodStartTime= System.currentTimeMillis();
                long methodTime1= System.currentTimeMillis() - methodStartTime;
                if(methodTime1> 1660746291607L){
                    System.out.println(methodTime1+"ms)");
                }
                return false;
            }
        });
        long methodTime81 = System.currentTimeMillis() - methodStartTime;
        if (methodTime81 > 1660746291608L) {
            System.out.println(methodTime81 + "ms)");
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull View clickView) {
        long methodStartTime= System.currentTimeMillis();
        boolean hasMethodNewRegisterView = false;
        try {
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethodNewRegisterView = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethodNewRegisterView) {
            LogUtils.logw(null, StringDecoder.decode(""));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            doRegister(rootView, clickViewList);
        }
        long methodTime99 = System.currentTimeMillis() - methodStartTime;
        if (methodTime99 > 1660746291608L) {
            System.out.println(methodTime99 + "ms)");
        }
    }

    @Override
    public String getSource() {
        long methodStartTime= System.currentTimeMillis();
        String adSource = mNativeAdObj.getAdSource();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return adSource;
    }

    @Override
    public void unRegisterView() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime39 = System.currentTimeMillis() - methodStartTime;
        if (methodTime39 > 1660746291608L) {
            System.out.println(methodTime39 + "ms)");
        }
    }

    public KsNativeAd getKsNativeAd() {
        long methodStartTime= System.currentTimeMillis();
        KsNativeAd nativeAdObj = mNativeAdObj;
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746291608L){
            System.out.println(methodTime1+"ms)");
        }
        return nativeAdObj;
    }
}
