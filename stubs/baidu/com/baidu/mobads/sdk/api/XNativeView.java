/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the feed video view, here a solid "Ad" placeholder. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.TextView;

public class XNativeView extends TextView {

    public XNativeView(Context context) {
        super(context);
        AdPlaceholder.style(this);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void render() {
    }
}
