/*
 * Adapts a TTNativeAd to the NativeAd contract. The getters pass through the SDK's title,
 * description, source, icon, images and button text. doRegister binds the caller's views so that
 * the SDK's click and show callbacks reach notifyAdClick and notifyAdShow. The AdLoader passed in
 * is held only to build the download listener attached at registration.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.csjcore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class CSJNativeAd extends NativeAd<TTNativeAd> {

    private AdLoader adLoader;
    public CSJNativeAd(final TTNativeAd obj, IAdListener listener, AdLoader adLoader){
        super(obj, listener);
        this.adLoader = adLoader;
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull View clickView) {
        // Only delegate to the list variant when the base class declares it
        boolean hasNewInterface = false;
        try {
            // The method is looked up by reflection with the exact parameter types ViewGroup and
            // List, so a method of that name with other parameters still counts as missing and
            // lands in the catch.
            NativeAd.class.getDeclaredMethod(StringDecoder.decode("X1RRX0NAVUdnWkhG"),
                    ViewGroup.class, List.class);
            hasNewInterface = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when the lookup fails is the single view wrapped in a one-element list and handed
        // to the list overload; when it succeeds, this method registers nothing itself.
        if (!hasNewInterface) {
            LogUtils.logw(null, StringDecoder.decode("xZ6T0bm81qmd15WKZXJ724y51Yug16KZ1rix0Yq2yoWW0K2k1bqe1K+I07GL"));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            doRegister(rootView, clickViews);
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull List<View> clickViews) {
        // A null ad, or a null or empty view list, skips registration entirely, so no click or
        // show callbacks are hooked up.
        if (mNativeAdObj != null && clickViews != null&&clickViews.size()>0) {
            // With no root given, the first click view is used if it is itself a ViewGroup,
            // otherwise its parent, and null when it has no parent.
            if (rootView == null) {
                View clickView = clickViews.get(0);
                if (clickView instanceof ViewGroup) {
                    rootView = (ViewGroup) clickView;
                } else {
                    if (clickView.getParent() != null) {
                        rootView = (ViewGroup) clickView.getParent();
                    } else {
                        rootView = null;
                    }
                }
            }
            // Two separate copies of the caller's list are passed, so the same views serve both as
            // ordinary click views and as creative click views.
            List<View> listClickView = new ArrayList<>(clickViews);
            List<View> listCreativeView = new ArrayList<>(clickViews);
            mNativeAdObj.setDownloadListener(new SimpleTTAppDownloadListener(adLoader));
            mNativeAdObj.registerViewForInteraction(rootView, listClickView, listCreativeView,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View clickView, TTNativeAd ad) {
                            notifyAdClick();
                        }

                        @Override
                        public void onAdCreativeClick(View clickView, TTNativeAd ad) {
                            notifyAdClick();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            notifyAdShow();
                        }
                    });
        }
    }

    @Override
    public void unRegisterView() {
        try {
            mNativeAdObj.destroy();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getSource();
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getIconUrl() {
        TTImage icon = mNativeAdObj.getIcon();
        if (icon != null) {
            return icon.getImageUrl();
        }
        return null;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("bmJ8");
    }

    @Override
    public List<String> getImageUrlList() {
        // The list is built once on first call and cached; a null SDK image list yields an empty
        // list, and later changes on the SDK side are not reflected.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<TTImage> tmpImages = mNativeAdObj.getImageList();
            if (tmpImages != null) {
                for (TTImage img : tmpImages) {
                    mImageUrlList.add(img.getImageUrl());
                }
            }
        }
        return mImageUrlList;

    }

    @Override
    public String getBtnText() {
        String btnText = mNativeAdObj.getButtonText();
        // Null or empty button text falls back to a fixed decoded default.
        if (TextUtils.isEmpty(btnText)) {
            btnText = StringDecoder.decode("y66T0ay/2JqX1a60");
        }
        return btnText;
    }

    @Override
    public View getAdvancedView() {
        return mNativeAdObj.getAdView();
    }

    @Override
    public int getAdTag() {
        return R.drawable.sceneadsdk_module_csj_ad_tag;
    }

    @Override
    public boolean isIsApp() {
        // interaction type 4: app download
        return mNativeAdObj.getInteractionType() == 4;
    }

}
