package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Feed style 15: drawn like style 1 (image banner, title, description, icon and button).
 */
public class NativeAdStyle15 extends NativeAdStyle1 {

    /**
     * This class adds no behaviour, and all drawing comes from NativeAdStyle1.
     */
    public NativeAdStyle15(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }
}
