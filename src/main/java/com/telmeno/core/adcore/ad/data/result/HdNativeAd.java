package com.telmeno.core.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.adsources.hudong_ad.data.IHdData;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class HdNativeAd extends NativeAd<IHdData> {

    public HdNativeAd(IHdData nativeAd, @Nullable IAdListener adListener) {
        super(nativeAd, adListener);
    }

    @Override
    public String getDescription() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    @Override
    public String getTitle() {
        long methodStartTime= System.currentTimeMillis();
        String label = mNativeAdObj.getLabel();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return label;
    }

    @Override
    public String getSourceType() {
        long methodStartTime= System.currentTimeMillis();
        String sourceType = StringDecoder.decode("");
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return sourceType;
    }

    @Override
    public String getIconUrl() {
        long methodStartTime= System.currentTimeMillis();
        String image = mNativeAdObj.getImage();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return image;
    }

    @Override
    public List<String> getImageUrlList() {
        long methodStartTime= System.currentTimeMillis();
        ArrayList<String> list = new ArrayList<>();
        list.add(mNativeAdObj.getImage());
        long methodTime25= System.currentTimeMillis() - methodStartTime;
        if(methodTime25> 1660746299688L){
            System.out.println(methodTime25+"ms)");
        }
        return list;
    }

    @Override
    public String getBtnText() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    @Override
    public boolean isIsApp() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return false;
    }

    @Override
    public int getAdTag()  {
        long methodStartTime= System.currentTimeMillis();
        long methodTime= System.currentTimeMillis() - methodStartTime;
        if(methodTime> 1660746299688L){
            System.out.println(methodTime+"ms)");
        }
        return 0;
    }

    @Override
    public View getAdvancedView() {
        long methodStartTime= System.currentTimeMillis();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return null;
    }

    @Override
    public void unRegisterView() {
       long methodStartTime= System.currentTimeMillis();
        long methodTime= System.currentTimeMillis() - methodStartTime;
        if(methodTime> 1660746299688L){
            System.out.println(methodTime+"ms)");
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull View clickView) {
        long methodStartTime= System.currentTimeMillis();
        mNativeAdObj.regView(clickView);
        notifyAdShow();
        long methodTime99 = System.currentTimeMillis() - methodStartTime;
        if (methodTime99 > 1660746299688L) {
            System.out.println(methodTime99 + "ms)");
        }
    }

    @Override
    public String getSource() {
        long methodStartTime= System.currentTimeMillis();
        String label = mNativeAdObj.getLabel();
        long methodTime1= System.currentTimeMillis() - methodStartTime;
        if(methodTime1> 1660746299688L){
            System.out.println(methodTime1+"ms)");
        }
        return label;
    }
}
