/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   events of a self-rendered native ad. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
