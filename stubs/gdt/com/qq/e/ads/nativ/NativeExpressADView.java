/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   an express ad view holding the plain "Ad" view; render() always succeeds and its price is 0. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.Placeholder;

public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(Placeholder.view(context, () -> listener.onADExposure(this), () -> listener.onADClicked(this)));
    }

    public AdData getBoundData() {
        return new AdData();
    }

    public void render() {
        Placeholder.post(() -> listener.onRenderSuccess(this));
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}
