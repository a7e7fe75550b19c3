package com.telmeno.core.adcore.ad.controller;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs an ad view's clean-up once the view leaves the screen: its holder is detached from the
 * window (the page closes) or the view is taken out of its holder.
 */
public class AdViewRemoveHandle {

    public static void regAdView(final ViewGroup holder, final View adView, final Runnable onRemoved) {
        if (holder == null || adView == null || onRemoved == null) {
            return;
        }
        // An array so the lambda can set it; both listeners may fire (removal, then detach), and
        // onRemoved must run once.
        final boolean[] done = new boolean[1];
        final Runnable once = () -> {
            if (!done[0]) {
                done[0] = true;
                onRemoved.run();
            }
        };
        holder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Takes itself off so a later attach and detach of the same holder runs nothing.
                holder.removeOnAttachStateChangeListener(this);
                once.run();
            }
        });
        // A ViewGroup keeps only one hierarchy listener: this replaces any set before, and a later
        // one replaces this.
        holder.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Compared by identity: only the ad view given here counts, not any other child
                // removed from the holder.
                if (child == adView) {
                    once.run();
                }
            }
        });
    }
}
