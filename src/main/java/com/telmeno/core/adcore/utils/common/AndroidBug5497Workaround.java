package com.telmeno.core.adcore.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.telmeno.core.utils.StatusBarUtil;

/**
 * Android Bug Workaround
 * <p/>
 * Resizes the activity's content child to the visible display height while the soft keyboard is shown.
 */
public class AndroidBug5497Workaround {

    private final FrameLayout mContentView;
    private int mUsableHeightPrevious;
    private FrameLayout.LayoutParams mFrameLayoutParams;
    private View mChildOfContent;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public AndroidBug5497Workaround(Activity activity) {
        mContentView = (FrameLayout) activity.findViewById(android.R.id.content);

        mChildOfContent = mContentView.getChildAt(0);
        // ViewTreeObserver的工作原理实际上就是观察者模式
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();

                possiblyResizeChildOfContent();
                if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
                    System.out.println((System.currentTimeMillis() - startTime) + "ms)");
                }
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        mFrameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private int computeUsableHeight() {
        long startTime = System.currentTimeMillis();

        Rect r = new Rect();
        // setContentView下的根布局范围大小
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 返回当前界面可用显示高度：屏幕底部坐标 - 最底部的可用位置坐标
        int result = r.bottom - r.top;
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return result;
    }

    private void possiblyResizeChildOfContent() {
        long startTime = System.currentTimeMillis();

        //获取当前可用高度
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != mUsableHeightPrevious) {
            // 获取容器原可用高度
            int usableHeightSansKeyboard = mContentView.getMeasuredHeight();// 视窗高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;// 两者之间的差距

            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                // 如果两者高度差超过屏幕的四分之一，一般为键盘弹出，重新设置容器的高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//在Android 4.4 上也适用的
                    int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContentView.getResources());
                    mFrameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    mFrameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                mFrameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    public void clean() {
        long startTime = System.currentTimeMillis();

        if (mOnGlobalLayoutListener != null && mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            mOnGlobalLayoutListener = null;
        }
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }
}
