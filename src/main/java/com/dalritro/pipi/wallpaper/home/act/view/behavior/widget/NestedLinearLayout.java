package com.dalritro.pipi.wallpaper.home.act.view.behavior.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The topic page's content column: a LinearLayout that passes its children's nested scrolls and flings up to the
 * CoordinatorLayout, so the header behaviour sees them (HeaderBehavior flings the header only for this target).
 */
public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Without this, startNestedScroll and the dispatch calls below are not passed on to the
        // parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(android.view.View child, android.view.View target, int axes) {
        // Only vertical scrolls are taken, and only when a parent takes them too. Otherwise the
        // child's scroll is not routed through here.
        return (axes & SCROLL_AXIS_VERTICAL) != 0 && startNestedScroll(axes);
    }

    @Override
    public void onNestedPreScroll(android.view.View target, int dx, int dy, int[] consumed) {
        // The parent consumes first, and what it used is written into consumed for the child.
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public void onNestedScroll(android.view.View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onNestedPreFling(android.view.View target, float velocityX, float velocityY) {
        // The parent's answer decides whether the child still flings.
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(android.view.View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public void onStopNestedScroll(android.view.View target) {
        // This ends the nested scroll with the parent, or a later one starts in a stale state.
        stopNestedScroll();
    }
}
