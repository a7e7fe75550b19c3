/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the answer to a native ad load. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
