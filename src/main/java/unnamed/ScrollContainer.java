/*
 * Drives one header view's translationY with one ValueAnimator at a time. expand, collapse and
 * fling all go through animateTo, which cancels any running animation, starts from the current
 * offset and reports each frame's change. The optional listener gets onStart, then per-frame
 * offsets, then onStop, onExpanded or onCollapsed, and finally onFinish. A cancelled run gets
 * onReset instead of the expanded or collapsed call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Moves the topic page's header (its translationY, between 0 and the negative snap threshold) by animation:
 * expand to the threshold, collapse back to 0, or fling by a distance; tells the listener as it goes.
 */
public class ScrollContainer {

    /**
     * Every method has an empty default, so a listener overrides only what it needs.
     */
    public interface OffsetListener {
        default void onStart() {
        }

        /**
         * xOffset is always 0 from this class; yOffset is the change since the last frame, not the
         * position.
         */
        default void onOffsetChanged(View parent, View child, float xOffset, float yOffset) {
        }

        default void onStop() {
        }

        default void onReset() {
        }

        default void onExpanded() {
        }

        default void onCollapsed() {
        }

        /**
         * Only fling calls this, before its animation starts.
         */
        default void onRelease(View parent, View child, float velocityX, float velocityY) {
        }

        default void onFinish() {
        }
    }

    /**
     * Milliseconds; expand runs twice as long as collapse and fling.
     */
    private static final int EXPAND_DURATION = 600;
    private static final int COLLAPSE_DURATION = 300;

    private final CoordinatorLayout parent;
    private final View child;
    private View target;
    private OffsetListener listener;
    private ValueAnimator animator;

    /**
     * child is the view that moves; parent and child are passed unchanged to the listener
     * callbacks.
     */
    public ScrollContainer(CoordinatorLayout parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void setOffsetListener(OffsetListener listener) {
        this.listener = listener;
    }

    /** Moves the header up to the snap threshold (negative). */
    public void expand(int snapThreshold) {
        animateTo(snapThreshold, EXPAND_DURATION, true);
    }

    /** Moves the header back down to 0. */
    public void collapse() {
        animateTo(0, COLLAPSE_DURATION, false);
    }

    /** A fling on the target: moves the header by distance (negative = up). */
    public void fling(int distance, float velocityX, float velocityY) {
        if (listener != null) listener.onRelease(parent, child, velocityX, velocityY);
        // Example: at -100 with distance -200, the animation goes to -300 and counts as up. A
        // distance of 0 counts as down and ends with onCollapsed.
        animateTo(child.getTranslationY() + distance, COLLAPSE_DURATION, distance < 0);
    }

    private void animateTo(float end, int duration, boolean up) {
        // Cancelling fires the old run's onReset, onStop and onFinish, since cancel also ends the
        // animator, before this run's onStart.
        if (animator != null) animator.cancel();
        // Starting from the current offset lets an interrupted move carry on without a jump.
        float start = child.getTranslationY();
        if (listener != null) listener.onStart();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Read before moving: going from -40 to -55 reports -15.
            float moved = value - child.getTranslationY();
            child.setTranslationY(value);
            if (listener != null) listener.onOffsetChanged(parent, child, 0f, moved);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each run gets its own listener and flag, so cancelling an old run never marks the
            // new one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (listener != null) listener.onReset();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener == null) return;
                listener.onStop();
                // The listener is read when the run ends, so one set mid-run still receives these
                // calls.
                if (!cancelled) {
                    // up was fixed when the run began: true for expand, false for collapse, and by
                    // the sign of distance for fling.
                    if (up) listener.onExpanded(); else listener.onCollapsed();
                }
                listener.onFinish();
            }
        });
        animator.start();
    }
}
