/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the layout a self-rendered native ad is bound into. */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
