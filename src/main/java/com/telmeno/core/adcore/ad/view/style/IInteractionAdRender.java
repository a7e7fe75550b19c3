/*
 * Adds a countdown to the native-ad render contract: the view to draw it in, and a time-update
 * hook.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.widget.TextView;

public interface IInteractionAdRender extends  INativeAdRender{

    void renderCountdownTime(int time);
    TextView getCountdownTV();
}
