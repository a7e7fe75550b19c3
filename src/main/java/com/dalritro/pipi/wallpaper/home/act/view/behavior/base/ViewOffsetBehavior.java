package com.dalritro.pipi.wallpaper.home.act.view.behavior.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base of the topic page's header behaviour: lays the child out as the CoordinatorLayout would (layoutChild, the
 * hook subclasses extend) and keeps its vertical offset across layouts.
 */
public class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    private int topOffset;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // Subclasses change placement through layoutChild, and the offset is added after it.
        layoutChild(parent, child, layoutDirection);
        // This reapplies the stored offset, because a fresh layout puts the child back at its base
        // position.
        child.offsetTopAndBottom(topOffset);
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public boolean setTopAndBottomOffset(int offset) {
        // This returns whether the value changed. It only stores the value, and the view moves at
        // the next layout.
        if (topOffset == offset) return false;
        topOffset = offset;
        return true;
    }

    public int getTopAndBottomOffset() {
        return topOffset;
    }
}
