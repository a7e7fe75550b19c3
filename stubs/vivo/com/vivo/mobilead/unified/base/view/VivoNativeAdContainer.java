/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: the layout a native ad is registered against. */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VivoNativeAdContainer extends FrameLayout {

    public VivoNativeAdContainer(Context context) {
        super(context);
    }
}
