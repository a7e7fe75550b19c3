package com.telmeno.core.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

public interface IHdData {
    String getImage();
    String getJumpProtocol();
    String getLabel();

    void regView(View view);
}
