/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves (the served
   2.x build links against the old Android support library, which this build does not have). A plain
   pull-to-refresh layout: when its content is scrolled to the top, dragging down moves the content
   and shows the header above it; letting go past the header's height starts a refresh, reported to
   the OnRefreshListener, and finishRefresh() slides the content back. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final String TEXT_PULL = "下拉";
    private static final String TEXT_RELEASE = "松开";
    private static final String TEXT_REFRESHING = "刷新中";
    private static final String TEXT_FINISHED = "完成";

    private final int touchSlop;
    private ClassicsHeader header;
    private OnRefreshListener listener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean dragging;
    private float startY;
    private float offset;
    private ValueAnimator animator;

    /** The constructor layout inflation calls. */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Attributes from the layout XML go only to FrameLayout and are not read here, unlike the
        // library, which reads its own srl attributes (such as srlEnableRefresh) from them.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * Only a ClassicsHeader is accepted here, unlike the library, whose setRefreshHeader takes any
     * RefreshHeader implementation.
     */
    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setText(TEXT_PULL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.setText(TEXT_FINISHED);
            animateTo(0);
        }
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableRefresh || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getY() - startY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                    startY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableRefresh || refreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (event.getY() - startY <= touchSlop) {
                        return true;
                    }
                    dragging = true;
                    startY = event.getY();
                }
                offset = Math.max(0, (event.getY() - startY) / 2);
                header.setText(offset >= header.getHeight() ? TEXT_RELEASE : TEXT_PULL);
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= header.getHeight() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        refreshing = true;
                        header.setText(TEXT_REFRESHING);
                        animateTo(header.getHeight());
                        if (listener != null) {
                            listener.onRefresh(this);
                        }
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean contentCanScrollUp() {
        View content = content();
        return content != null && content.canScrollVertically(-1);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    private void applyOffset() {
        if (header != null) {
            header.setTranslationY(offset - header.getHeight());
        }
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }
}
