package com.dalritro.pipi.wallpaper.home.act.view.behavior;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalritro.pipi.wallpaper.home.act.view.behavior.base.ViewOffsetBehavior;
import com.dalritro.pipi.wallpaper.home.act.view.behavior.widget.NestedLinearLayout;

import java.lang.ref.WeakReference;

import unnamed.ScrollContainer;
import unnamed.StringDecoder;

/**
 * 设置视图的行为，监听滑动偏移，处理滑动事件
 */
public class HeaderBehavior extends ViewOffsetBehavior {
    private static final String TAG = StringDecoder.decode("");
    private Context context;
    public ScrollContainer.OffsetListener scrollCallback;

    private int snapThreshold;
    private boolean scrollingUp;
    private ScrollContainer flingHelper;
    private HeaderListener headerListener;
    private WeakReference<CoordinatorLayout> parentRef;
    private WeakReference<View> headerViewRef;
    private int touchDeltaY;
    private float downRawY;
    private int touchSlop;
    private int minFlingVelocity;
    private long downTime;
    private int lastOffset;
    private boolean nestedScrollEnabled = true;
    private boolean dragging;
    private boolean wasCollapsed;
    public static final int EXPAND_DURATION = 600;
    public static final int COLLAPSE_DURATION = 300;

    public HeaderBehavior() {
        initTouchSlop();
    }

    private void ensureFlingHelper(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child) {
        if (this.flingHelper == null) {
            this.flingHelper = new ScrollContainer(coordinatorLayout, child);
            this.flingHelper.setOffsetListener(new ScrollContainer.OffsetListener() {
                @Override // unnamed.ScrollContainer.OffsetListener
                public void onExpanded() {
                    if (HeaderBehavior.this.scrollCallback != null) {
                        HeaderBehavior.this.scrollCallback.onExpanded();
                    }
                    if (HeaderBehavior.getHeaderListener(HeaderBehavior.this) != null) {
                        HeaderBehavior.getHeaderListener(HeaderBehavior.this).onExpanded();
                    }
                }

                @Override // unnamed.ScrollContainer.OffsetListener
                public void onCollapsed() {
                    if (HeaderBehavior.this.scrollCallback != null) {
                        HeaderBehavior.this.scrollCallback.onCollapsed();
                    }
                    if (HeaderBehavior.getHeaderListener(HeaderBehavior.this) != null) {
                        HeaderBehavior.getHeaderListener(HeaderBehavior.this).onCollapsed();
                    }
                }

                @Override // unnamed.ScrollContainer.OffsetListener
                public void onRelease(View parent, View child, float velocityX, float velocityY) {
                    HeaderBehavior.setDragging(HeaderBehavior.this, true);
                    if (HeaderBehavior.this.scrollCallback != null) {
                        HeaderBehavior.this.scrollCallback.onRelease(parent, child, velocityX, velocityY);
                    }
                }

                @Override // unnamed.ScrollContainer.OffsetListener
                public void onFinish() {
                    HeaderBehavior.setDragging(HeaderBehavior.this, false);
                    if (HeaderBehavior.this.scrollCallback != null) {
                        HeaderBehavior.this.scrollCallback.onFinish();
                    }
                }
            });
        }
    }

    private void initTouchSlop() {
        if (this.context == null) {
            return;
        }
        ViewConfiguration vc = ViewConfiguration.get(this.context);
        this.touchSlop = vc.getScaledTouchSlop();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    public static boolean setDragging(HeaderBehavior behavior, boolean dragging) {
        behavior.dragging = dragging;
        return dragging;
    }

    public static HeaderListener getHeaderListener(HeaderBehavior behavior) {
        return behavior.headerListener;
    }

    private void updateHeaderOffset(int type, int offset) {
        if (this.headerListener != null) {
            if (this.lastOffset == offset) {
                return;
            }
            log(TAG, StringDecoder.decode("") + offset + StringDecoder.decode("") + this.lastOffset);
            if (offset == 0) {
                this.headerListener.onCollapsed();
            }
            this.headerListener.onOffsetChanged(this.scrollingUp, offset, type);
            this.lastOffset = offset;
            if (offset <= getSnapThreshold()) {
                this.headerListener.onExpanded();
                this.wasCollapsed = true;
            }
        }
    }

    private int getSnapThreshold() {
        return this.snapThreshold;
    }

    private boolean canScrollHeader(View view, float dy) {
        int newOffset = (int) (view.getTranslationY() - dy);
        return newOffset >= getSnapThreshold() && newOffset <= 0;
    }

    private boolean isNestedLayout(@NonNull View target) {
        return target instanceof NestedLinearLayout;
    }

    private boolean isViewCollapsed(View view) {
        return ((float) getSnapThreshold()) >= view.getTranslationY();
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        super.layoutChild(parent, child, layoutDirection);
        this.parentRef = new WeakReference<>(parent);
        this.headerViewRef = new WeakReference<>(child);
        if (this.context == null) {
            this.context = parent.getContext();
            initTouchSlop();
        }
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        boolean isCollapsed = isCollapsed();
        log(TAG, StringDecoder.decode("") + isCollapsed);
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_CANCEL) {
                        log(TAG, StringDecoder.decode(""));
                    }
                } else {
                    this.touchDeltaY = (int) (ev.getRawY() - this.downRawY);
                    log(TAG, StringDecoder.decode(""));
                }
            } else {
                log(TAG, StringDecoder.decode(""));
                long elapsed = SystemClock.currentThreadTimeMillis() - this.downTime;
                log(TAG, StringDecoder.decode("") + elapsed);
                if (elapsed < 10) {
                    return false;
                }
            }
        } else {
            this.downTime = SystemClock.currentThreadTimeMillis();
            this.downRawY = ev.getRawY();
            log(TAG, StringDecoder.decode(""));
        }
        this.scrollingUp = this.touchDeltaY < 0;
        log(TAG, StringDecoder.decode("") + this.touchDeltaY + StringDecoder.decode("") + this.scrollingUp);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Math.abs(this.touchDeltaY);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        log(TAG, StringDecoder.decode("") + velocityY);
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        boolean isCollapsed = !isViewCollapsed(child);
        log(TAG, StringDecoder.decode("") + isCollapsed + StringDecoder.decode("") + this.scrollingUp + StringDecoder.decode("") + velocityY + StringDecoder.decode("") + this.minFlingVelocity);
        if (this.scrollingUp && Math.abs(velocityY) > this.minFlingVelocity && isNestedLayout(target)) {
            ensureFlingHelper(coordinatorLayout, child);
            int sy = (int) (getSnapThreshold() - child.getTranslationY());
            this.flingHelper.setTarget(target);
            this.flingHelper.fling(sy, velocityX, velocityY);
            return true;
        }
        if (this.scrollingUp) {
            return false;
        }
        return false;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        log(TAG, StringDecoder.decode("") + child + StringDecoder.decode("") + target);
        if (dy < 0) {
            return;
        }
        log(TAG, StringDecoder.decode("") + dy + StringDecoder.decode("") + child.getTranslationY());
        float f = dy;
        if (!canScrollHeader(child, f)) {
            int threshold = getSnapThreshold();
            if (child.getTranslationY() != threshold) {
                log(TAG, StringDecoder.decode("") + dy + StringDecoder.decode("") + child.getTranslationY() + StringDecoder.decode("") + threshold);
                child.setTranslationY(threshold);
                updateHeaderOffset(type, threshold);
                return;
            }
            return;
        }
        float offset = child.getTranslationY();
        float newOffset = offset - f;
        child.setTranslationY(newOffset);
        updateHeaderOffset(type, (int) newOffset);
        consumed[1] = dy;
        log(TAG, StringDecoder.decode("") + offset + StringDecoder.decode("") + dy + StringDecoder.decode("") + newOffset);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!this.nestedScrollEnabled && isViewCollapsed(child)) {
            return;
        }
        if (!this.dragging && dyUnconsumed <= 0) {
            log(TAG, StringDecoder.decode("") + dyConsumed + StringDecoder.decode("") + dyUnconsumed + StringDecoder.decode("") + this.dragging);
            float translationY = child.getTranslationY() - dyUnconsumed;
            if (translationY > 0) {
                translationY = 0;
            }
            log(TAG, StringDecoder.decode("") + translationY);
            if (child.getTranslationY() != translationY) {
                updateHeaderOffset(type, (int) translationY);
                child.setTranslationY(translationY);
            }
        }
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        boolean isVertical;
        if ((nestedScrollAxes & 2) != 0) {
            isVertical = true;
        } else {
            isVertical = false;
        }
        log(TAG, StringDecoder.decode("") + isVertical);
        if (!isVertical || this.dragging) {
            return false;
        }
        return true;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        log(TAG, StringDecoder.decode("") + child.getTranslationY());
        updateHeaderOffset(type, (int) child.getTranslationY());
        boolean isCollapsed = isCollapsed();
        if (!this.wasCollapsed && isCollapsed && this.headerListener != null) {
            this.headerListener.onExpanded();
        }
        this.wasCollapsed = isCollapsed;
    }

    public boolean isCollapsed() {
        return isViewCollapsed(this.headerViewRef.get());
    }

    public void setScrollEnabled(boolean enabled) {
        this.nestedScrollEnabled = enabled;
    }

    public void setHeaderListener(HeaderListener listener) {
        this.headerListener = listener;
    }

    public void setSnapThreshold(int i) {
        this.snapThreshold = i;
    }

    public void expand() {
        ensureFlingHelper(this.parentRef.get(), this.headerViewRef.get());
        this.flingHelper.setTarget(null);
        this.flingHelper.expand(this.snapThreshold);
    }

    public void collapse() {
        ensureFlingHelper(this.parentRef.get(), this.headerViewRef.get());
        this.flingHelper.setTarget(null);
        this.flingHelper.collapse();
    }

    public interface HeaderListener {
        void onCollapsed();

        void onExpanded();

        void onOffsetChanged(boolean up, int offset, int type);
    }

    public void setScrollCallback(ScrollContainer.OffsetListener callback) {
        this.scrollCallback = callback;
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTouchSlop();
    }

    private void log(String tag, String msg) {
    }
}
