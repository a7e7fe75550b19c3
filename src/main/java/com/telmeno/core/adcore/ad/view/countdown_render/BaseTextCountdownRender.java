/*
 * Countdown renderer base that holds its target TextView only through a weak reference, so the
 * renderer does not keep the view alive; subclasses fetch the view on each render.
 */
package com.telmeno.core.adcore.ad.view.countdown_render;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class BaseTextCountdownRender implements ICountdownRender {

    private WeakReference<TextView> mCountdownTvRef;


    public BaseTextCountdownRender(TextView textView) {
        if (textView != null) {
            mCountdownTvRef = new WeakReference<>(textView);
        }
    }

    public TextView getTextView() {
        long start = System.currentTimeMillis();
        TextView textView = null;
        // A null reference means the constructor got a null view; a collected view also yields
        // null, so callers must check.
        if(mCountdownTvRef == null) {
            textView = null;
        } else {
            textView = mCountdownTvRef.get();
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299761L) {
            System.out.println(dur + "ms)");
        }
        return textView;
    }

}
