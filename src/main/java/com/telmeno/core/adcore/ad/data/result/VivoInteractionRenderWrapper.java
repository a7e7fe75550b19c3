/*
 * Extends the native render wrapper for renders that show a countdown, passing the countdown view
 * lookup and countdown drawing straight to the wrapped render.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.widget.TextView;

import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;

public class VivoInteractionRenderWrapper extends VivoRenderWrapper implements IInteractionAdRender{
    /**
     * Same object the superclass wraps, kept under its narrower type so countdown calls need no
     * cast.
     */
    public final IInteractionAdRender interactionAdRender;

    public VivoInteractionRenderWrapper(IInteractionAdRender render){
        super(render);
        this.interactionAdRender = render;
    }

    @Override
    public TextView getCountdownTV() {
        return interactionAdRender.getCountdownTV();
    }

    @Override
    public void renderCountdownTime(int time) {
        interactionAdRender.renderCountdownTime(time);
    }
}
