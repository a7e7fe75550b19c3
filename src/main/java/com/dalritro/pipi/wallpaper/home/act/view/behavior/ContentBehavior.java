/*
 * Before layout, the owning code sets the header's view id with setDependsOn and the height to
 * subtract with setHeaderHeight. Measure sizes the child, layout places it under the header, and
 * each change to the header copies the header's translation onto the child. The id is also what
 * makes the header a dependency at all.
 */
package com.dalritro.pipi.wallpaper.home.act.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The topic page's list under the header: laid out below the header (setDependsOn), as tall as the page less the
 * header's collapsed height (setHeaderHeight), and moved with the header as it scrolls.
 */
public class ContentBehavior extends CoordinatorLayout.Behavior<View> {
    private int dependsOnId = View.NO_ID;
    private int headerHeight;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDependsOn(int id) {
        dependsOnId = id;
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only the view whose id was set counts as a dependency. With the default NO_ID,
        // onDependentViewChanged is never called for this child.
        return dependency.getId() == dependsOnId;
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        // With a 2000 px parent and headerHeight 300, the child is measured exactly 1800 px tall.
        // A result of 0 or less returns false, so the CoordinatorLayout measures the child itself.
        int height = View.MeasureSpec.getSize(parentHeightMeasureSpec) - headerHeight;
        if (height <= 0) return false;
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), heightUsed);
        return true;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        View header = dependsOnId == View.NO_ID ? null : parent.findViewById(dependsOnId);
        if (header != null) {
            // offsetTopAndBottom moves the child by a difference, so its top lands on the header's
            // bottom. The translation is copied too, so a header that has already moved still has
            // the list attached to it.
            child.offsetTopAndBottom(header.getBottom() - child.getTop());
            child.setTranslationY(header.getTranslationY());
        }
        return true;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setTranslationY(dependency.getTranslationY());
        return true;
    }
}
