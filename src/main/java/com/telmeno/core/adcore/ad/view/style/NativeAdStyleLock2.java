package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Feed style Lock2: drawn like style 1 (image banner, title, description, icon and button).
 */
public class NativeAdStyleLock2 extends NativeAdStyle1 {

    /**
     * Adds nothing to style 1; its layout and data binding come from its parent.
     */
    public NativeAdStyleLock2(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }
}
