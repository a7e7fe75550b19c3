/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the banner view type. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }
}
