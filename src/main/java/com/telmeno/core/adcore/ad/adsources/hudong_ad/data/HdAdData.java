package com.telmeno.core.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

import com.telmeno.core.adcore.ad.adsources.hudong_ad.controller.HdAdManager;
import com.telmeno.core.adcore.ad.adsources.hudong_ad.listener.IHdAdListener;
import com.telmeno.core.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.telmeno.core.adcore.core.launch.LaunchUtils;
import com.telmeno.core.adcore.utils.activity_event.ActivityEventHandler;
import com.telmeno.core.common.HdAdBean;

import unnamed.StringDecoder;

public class HdAdData implements IHdData{

    private HdAdBean mHdAdBean;

    public IHdAdListener mHdAdListener;

    public HdAdData(HdAdBean adBean,IHdAdListener adListener){
        mHdAdBean = adBean;
        mHdAdListener = adListener;
    }


    @Override
    public String getImage() {
        return mHdAdBean.getImage();
    }

    @Override
    public String getJumpProtocol() {
        return mHdAdBean.getJumpProtocol();
    }

    @Override
    public String getLabel() {
        return mHdAdBean.getLabel();
    }

    @Override
    public void regView(View view) {
        if(view!=null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityEventHandler.getDefault().pullListener(()->mHdAdListener.onClose());
                    ActivityEventHandler.getDefault().pullWebAppInterface(StringDecoder.decode(""), TuiAHdWebInterface.class);
                    LaunchUtils.launch(v.getContext(),mHdAdBean.getJumpProtocol());
                    IHdAdListener listener = mHdAdListener;
                    if(listener!=null){
                        listener.onAdClick();
                    }
                    HdAdManager.getIns(v.getContext()).uploadClickEvent(mHdAdBean.getClickCallbackUrl());
                }
            });
        }
    }
}
