/*
 * Makes a view draggable inside its parent: it follows the finger, then snaps to the left or right
 * edge on release, and a short tap is reported as a click. Each ACTION_DOWN recomputes the allowed
 * translation range from the parent size, the view's layout bounds and the paddings. Both dragging
 * and the snap animation clamp the translation through checkAndTrans. On release, the X velocity
 * and position choose the edge, and a ValueAnimator moves the view from the release point to that
 * edge, keeping Y. Touches are ignored while it runs, and destroy cancels it and drops the view,
 * velocity tracker and listener.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telmeno.core.adcore.utils.graphics.PxUtils;

import java.lang.ref.WeakReference;

public class ViewDragHelper implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Default gap, in pixels, kept between the view and each parent edge; setPaddings overrides
     * it.
     */
    private static final int DEFAULT_PADDING = PxUtils.dip2px(10f);

    /**
     * Upper bound passed to computeCurrentVelocity, so fling speeds are capped.
     */
    private final int mMaximumVelocity;
    /**
     * Minimum finger travel, in pixels, before a move drags the view; a release closer than this
     * to the down point can count as a tap.
     */
    private final int mScaledTouchSlop;

    /**
     * Milliseconds: a release sooner than this after ACTION_DOWN can be a tap, and the snap
     * animation lasts this long.
     */
    private static final int TAP_MAX_TIME = 400;
    /**
     * Horizontal speed, in pixels per second, beyond which the fling direction picks the edge
     * instead of the release position.
     */
    private static final int VELOCITY_X_TO_R = PxUtils.dip2px(300f);
    private final Context mContext;
    private long mTouchStartTime;
    private float mStartX, mStartY;
    private float mLastTouchX, mLastTouchY;
    /**
     * Translation at release; the snap animation starts from here.
     */
    private float mLastTransX, mLastTransY;
    /**
     * Snap target: X is one end of the horizontal range, and Y keeps its release value.
     */
    private int mFinalTransX, mFinalTransY;
    /**
     * Translation bounds relative to the view's layout position, set on each ACTION_DOWN; until
     * the first one they are zero, which pins the view in place.
     */
    private int mMinTransX, mMaxTransX = 0, mMinTransY, mMaxTransY;
    private int mPaddingLeft = DEFAULT_PADDING, mPaddingTop = DEFAULT_PADDING,
            mPaddingRight = DEFAULT_PADDING,
            mPaddingBottom = DEFAULT_PADDING;

    private ValueAnimator mValueAnimator;
    private FloatEvaluator mIntEvaluator = new FloatEvaluator();
    /**
     * Held weakly so the helper does not keep the view alive; getView returns null once it is
     * cleared or collected.
     */
    private WeakReference<View> mViewRef;
    private ClickListener mClickListener;
    /**
     * True from a non-tap release until the snap animation ends; onTouch ignores events meanwhile.
     */
    private boolean mIsAnimRunning;
    private VelocityTracker mVelocityTracker;

    public interface ClickListener {
        void onclick(View view);
    }

    /**
     * Registers itself as the view's touch listener, replacing any earlier one, and keeps only the
     * application context.
     */
    public ViewDragHelper(View view) {
        mViewRef = new WeakReference<>(view);
        view.setOnTouchListener(this);
        mContext = view.getContext().getApplicationContext();

        final ViewConfiguration configuration = ViewConfiguration.get(mContext);
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mScaledTouchSlop = configuration.getScaledTouchSlop();
    }

    private void animToEnd() {
        long t = System.currentTimeMillis();
        // Built once and reused, because onAnimationUpdate reads mLastTrans and mFinalTrans on
        // every frame, so each release needs no extra setup.
        if (mValueAnimator == null) {
            mValueAnimator = ObjectAnimator.ofInt(0, 1);
            mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mValueAnimator.setDuration(TAP_MAX_TIME);
            mValueAnimator.addUpdateListener(this);
            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    long t = System.currentTimeMillis();
                    // Reopens touch handling once the view has settled at the edge.
                    mIsAnimRunning = false;
                    long cost = System.currentTimeMillis() - t;
                    if (cost > 1660746299754L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        }
        // Skipped while running; touches are blocked then, so a second release cannot arrive.
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.start();
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }


    private void checkAndTrans(View view, float transX, float transY) {
        long t = System.currentTimeMillis();
        if (view == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1660746299754L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        // Clamps into the range; if the range is inverted because the parent is narrower than the
        // view plus paddings, min-then-max yields the max bound.
        transX = Math.min(Math.max(transX, mMinTransX), mMaxTransX);
        transY = Math.min(Math.max(transY, mMinTransY), mMaxTransY);

        view.setTranslationX(transX);
        view.setTranslationY(transY);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }

    private View getView() {
        long t = System.currentTimeMillis();
        View view = null;
        if (mViewRef != null) {
            view = mViewRef.get();
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    private void initVelocityTracker() {
        long t = System.currentTimeMillis();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Cleared so samples from an earlier gesture do not skew this one.
        mVelocityTracker.clear();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }

    private void recycleVelocityTracker() {
        long t = System.currentTimeMillis();
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            // A recycled tracker goes back to the pool and must not be used again, hence the null.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }

    public void destroy() {
        long t = System.currentTimeMillis();
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        mValueAnimator = null;
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        recycleVelocityTracker();
        mClickListener = null;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }

    /*---------------------**
     **     anim update
     **---------------------*/
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long t = System.currentTimeMillis();
        // Fraction after the accelerate-decelerate interpolator, running from 0 to 1.
        float ratio = animation.getAnimatedFraction();
        View view = getView();
        if (view != null) {
            // Blends linearly as start + ratio * (end - start); from -300 to -870 at ratio 0.5
            // this gives -585.
            float transX = mIntEvaluator.evaluate(ratio, mLastTransX, mFinalTransX);
            float transY = mIntEvaluator.evaluate(ratio, mLastTransY, mFinalTransY);
            checkAndTrans(view, transX, transY);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }


    /*---------------------**
     **  touch listener
     **---------------------*/
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        long t = System.currentTimeMillis();
        // Returning false passes events on to the view while it is snapping.
        if (mIsAnimRunning) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1660746299754L) {
                System.out.println(cost + "ms)");
            }
            return false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartTime = System.currentTimeMillis();
                // Raw screen coordinates, so the view's own movement does not shift the reference
                // point.
                mStartX = motionEvent.getRawX();
                mStartY = motionEvent.getRawY();

                mLastTouchX = mStartX;
                mLastTouchY = mStartY;

                initVelocityTracker();
                mVelocityTracker.addMovement(motionEvent);

                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    int parentW = parentView.getWidth();
                    int parentH = parentView.getHeight();
                    int childH = view.getHeight();
                    int childL = view.getLeft();
                    int childT = view.getTop();
                    int childR = view.getRight();
                    // Bounds are translations that keep the paddings clear of the parent edges:
                    // with parent width 1080, left 900, right 1000 and paddings of 30, X runs from
                    // -870 to 50. If the parent is not a View, the previous bounds stay.
                    mMinTransX = -(childL - mPaddingLeft);
                    mMaxTransX = (parentW - childR) - mPaddingRight;
                    mMinTransY = -(childT - mPaddingTop);
                    mMaxTransY = (parentH - childT - childH) - mPaddingBottom;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(motionEvent);
                }
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                // Slop is measured from the down point, but the drag adds only the step since the
                // last event; mLastTouch advances regardless, so the travel inside the slop is
                // never applied.
                int dx = (int) (x - mStartX);
                int dy = (int) (y - mStartY);
                double distance = Math.sqrt(dx * dx + dy * dy);
                if (distance > mScaledTouchSlop) {
                    float transX = view.getTranslationX() + (x - mLastTouchX);
                    float transY = view.getTranslationY() + (y - mLastTouchY);
                    checkAndTrans(view, transX, transY);
                }
                mLastTouchX = x;
                mLastTouchY = y;
                break;

            case MotionEvent.ACTION_UP:
                float upX = motionEvent.getRawX();
                float upY = motionEvent.getRawY();
                float deltaX = upX - mStartX;
                float deltaY = upY - mStartY;
                double upDistance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                long span = System.currentTimeMillis() - mTouchStartTime;
                // A tap needs both little travel and a short press; any other release snaps.
                if (upDistance < mScaledTouchSlop && span < TAP_MAX_TIME) {
                    if (mClickListener != null) {
                        mClickListener.onclick(view);
                    }
                } else {
                    float velocityX = 0;
                    if (mVelocityTracker != null) {
                        // Velocity in pixels per second, capped at the maximum fling speed.
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                        velocityX = mVelocityTracker.getXVelocity();
                    }
                    // With a range of -870 to 50 the midpoint is -410, so a slow release at -300
                    // snaps right to 50; a leftward fling faster than VELOCITY_X_TO_R snaps left
                    // instead.
                    mLastTransX = view.getTranslationX();
                    mLastTransY = view.getTranslationY();
                    mFinalTransY = (int) view.getTranslationY();

                    // Goes to the left edge when a slow release sits left of the midpoint of the
                    // horizontal range, or on a fast leftward fling; otherwise to the right edge.
                    if ((mLastTransX < (mMinTransX + mMaxTransX) / 2f && velocityX < VELOCITY_X_TO_R) || velocityX < -VELOCITY_X_TO_R) {
                        mFinalTransX = mMinTransX;
                    } else {
                        mFinalTransX = mMaxTransX;
                    }

                    // Set before starting, so touches stay blocked for the whole animation.
                    mIsAnimRunning = true;
                    animToEnd();
                }
                // Released on every UP; the next ACTION_DOWN obtains a fresh tracker.
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
        // Consuming ACTION_DOWN is what keeps the MOVE and UP events of the gesture coming here.
        return true;
    }

    /**
     * Called on a tap; null turns click reporting off.
     */
    public void setClickListener(ClickListener listener) {
        long t = System.currentTimeMillis();
        mClickListener = listener;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Takes effect at the next ACTION_DOWN, when the bounds are recomputed.
     */
    public void setPaddings(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        long t = System.currentTimeMillis();
        mPaddingLeft = paddingLeft;
        mPaddingTop = paddingTop;
        mPaddingRight = paddingRight;
        mPaddingBottom = paddingBottom;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299754L) {
            System.out.println(cost + "ms)");
        }
    }
}
