package com.telmeno.core.adcore.ad.data.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class NativeAd<T> {

    public static final String DEFAULT_BTN_TEXT = StringDecoder.decode("");
    public T mNativeAdObj;
    public List<String> mImageUrlList;

    private boolean hasCallRegisterNew;
    public Handler handler;

    public INativeAdRender render;

    public IAdListener mAdListener;


    public void setAdListener(IAdListener adListener) {
        long methodStartTime= System.currentTimeMillis();
        mAdListener = adListener;
        long methodTime9 = System.currentTimeMillis() - methodStartTime;
        if (methodTime9 > 1660746299689L) {
            System.out.println(methodTime9 + "ms)");
        }
    }

    @Nullable
    public IAdListener getAdListener() {
        long methodStartTime= System.currentTimeMillis();
        IAdListener adListener = mAdListener;
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return adListener;
    }

    public NativeAd(T nativeAdObj, @Nullable IAdListener adListener) {
        mNativeAdObj = nativeAdObj;
        setAdListener(adListener);
        handler = new Handler(Looper.getMainLooper());
        hasCallRegisterNew = false;
    }

    public abstract String getSourceType();
    public abstract String getSource();
    public abstract String getIconUrl();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract String getBtnText();
    public abstract List<String> getImageUrlList();
    public abstract boolean isIsApp();
    @DrawableRes
    public abstract int getAdTag();
    public abstract View getAdvancedView();
    public abstract void unRegisterView();

    public String getPackageName() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    public String getAdTagUrl() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    public String getDownloadUrl() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    public JSONObject toJSONData() {
        long methodStartTime= System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), getTitle());
            jsonObject.put(StringDecoder.decode(""), getDescription());
            jsonObject.put(StringDecoder.decode(""), getIconUrl());
            jsonObject.put(StringDecoder.decode(""), getImageUrlList());
            jsonObject.put(StringDecoder.decode(""), getBtnText());

        } catch (JSONException e) {
            //do nothing
        }
        long methodTime69 = System.currentTimeMillis() - methodStartTime;
        if (methodTime69 > 1660746299689L) {
            System.out.println(methodTime69 + "ms)");
        }
        return jsonObject;
    }

    public void notifyAdClick() {
        long methodStartTime= System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long methodStartTime1= System.currentTimeMillis();
            if (mAdListener != null) {
                mAdListener.onAdClicked();
            }
            long methodTime27= System.currentTimeMillis() - methodStartTime1;
            if(methodTime27> 1660746299689L){
                System.out.println(methodTime27+"ms)");
            }
        }, false);
        long methodTime41= System.currentTimeMillis() - methodStartTime;
        if(methodTime41> 1660746299689L){
            System.out.println(methodTime41+"ms)");
        }
    }

    public void notifyAdShow() {
        long methodStartTime= System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long methodStartTime1= System.currentTimeMillis();
            if (mAdListener != null) {
                mAdListener.onAdShowed();
            }
            long methodTime27= System.currentTimeMillis() - methodStartTime1;
            if(methodTime27> 1660746299689L){
                System.out.println(methodTime27+"ms)");
            }
        }, false);
        long methodTime41= System.currentTimeMillis() - methodStartTime;
        if(methodTime41> 1660746299689L){
            System.out.println(methodTime41+"ms)");
        }
    }

    public void notifyAdShowFailed(ErrorInfo errorInfo) {
        long methodStartTime= System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long methodStartTime1= System.currentTimeMillis();
            if (mAdListener != null) {
                if (mAdListener instanceof IAdListener2) {
                    ((IAdListener2) mAdListener).onAdShowFailed(errorInfo);
                } else {
                    mAdListener.onAdShowFailed();
                }
            }
            long methodTime31= System.currentTimeMillis() - methodStartTime1;
            if(methodTime31> 1660746299689L){
                System.out.println(methodTime31+"ms)");
            }
        }, false);
        long methodTime43= System.currentTimeMillis() - methodStartTime;
        if(methodTime43> 1660746299689L){
            System.out.println(methodTime43+"ms)");
        }
    }

    public void registerView(@NonNull ViewGroup rootView, @NonNull View clickView) {
        long methodStartTime= System.currentTimeMillis();
        doRegister(rootView, clickView);
        // After a short delay, fall back to registering through the list-based method
        handler.postDelayed(() -> {
            long methodStartTime1= System.currentTimeMillis();
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            registerView(rootView, clickViewList);
            LogUtils.logw(null, StringDecoder.decode(""));
            long methodTime39= System.currentTimeMillis() - methodStartTime1;
            if(methodTime39> 1660746299689L){
                System.out.println(methodTime39+"ms)");
            }
        }, 200);
        long methodTime99 = System.currentTimeMillis() - methodStartTime;
        if (methodTime99 > 1660746299689L) {
            System.out.println(methodTime99 + "ms)");
        }
    }

    public void registerView(@NonNull ViewGroup rootView, @NonNull List<View> clickViewList) {
        long methodStartTime= System.currentTimeMillis();
        handler.removeCallbacksAndMessages(null);
        if (!hasCallRegisterNew) {
            hasCallRegisterNew = true;
            doRegister(rootView, clickViewList);
        } else {
            LogUtils.logw(null, StringDecoder.decode(""));
        }
        long methodTime41= System.currentTimeMillis() - methodStartTime;
        if(methodTime41> 1660746299689L){
            System.out.println(methodTime41+"ms)");
        }
    }

    public void doRegister(@NonNull ViewGroup rootView, @NonNull View clickView) {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
    }

    public void doRegister(@NonNull ViewGroup rootView, @NonNull List<View> clickViewList) {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
    }

    public ViewGroup getAdTagVG(ViewGroup list) {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    public void setRender(INativeAdRender render) {
        long methodStartTime= System.currentTimeMillis();
        this.render = render;
        long methodTime9 = System.currentTimeMillis() - methodStartTime;
        if (methodTime9 > 1660746299689L) {
            System.out.println(methodTime9 + "ms)");
        }
    }

    public int getRenderTagKey() {
        long methodStartTime= System.currentTimeMillis();
        int renderTagKey = R.id.tag_native_render;
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299689L){
            System.out.println(methodTime1+"ms)");
        }
        return renderTagKey;
    }
}
