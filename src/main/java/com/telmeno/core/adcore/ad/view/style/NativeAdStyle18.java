package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Feed style 18: drawn like style 1 (image banner, title, description, icon and button).
 */
public class NativeAdStyle18 extends NativeAdStyle1 {

    /**
     * Adds nothing to style 1; layout and data binding come from its parent.
     */
    public NativeAdStyle18(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }
}
