/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   loads self-rendered native ads; it answers with one plain ad. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.Placeholder;

import java.util.Collections;

public class NativeUnifiedAD {

    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(int count) {
        // The count is ignored: always one ad, where the SDK can return several.
        Placeholder.post(() -> listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData())));
    }
}
