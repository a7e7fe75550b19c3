package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Feed style 19: drawn like style 1 (image banner, title, description, icon and button).
 */
public class NativeAdStyle19 extends NativeAdStyle1 {

    /**
     * Adds nothing to style 1; layout and data binding come from its parent.
     */
    public NativeAdStyle19(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }
}
