/*
 * Wraps an interaction-ad renderer so it can be used as a GDTRenderWrapper while still being
 * exposed as IInteractionAdRender; the countdown view and countdown rendering are forwarded
 * unchanged to the same renderer that was given to the superclass.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.widget.TextView;

import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;

public class GDTInteractionRenderWrapper extends GDTRenderWrapper implements IInteractionAdRender {

    public final IInteractionAdRender interactionAdRender;
    public GDTInteractionRenderWrapper(IInteractionAdRender interactionAdRender) {
        super(interactionAdRender);
        this.interactionAdRender = interactionAdRender;
    }

    @Override
    public TextView getCountdownTV() {
        return interactionAdRender.getCountdownTV();
    }

    @Override
    public void renderCountdownTime(int countdown) {
        interactionAdRender.renderCountdownTime(countdown);
    }
}
