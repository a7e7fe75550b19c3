/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the base of every popup. show() lays
   the popup over the content view of the activity it was made with, on a dimmed backdrop, with the
   implementation layout (getImplLayoutId) inflated into an inner container; a tap on the backdrop or
   the back key dismisses it. The hooks the app's popups override are called in this order: on first
   show initPopupContent, initView, initListeners, bindViewListeners, onCreatePopup, onCreate; onShow
   after each show has been laid out; onDismiss after each dismiss; onDestroy when the activity is
   destroyed. The popup also observes the activity's lifecycle from its first show. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupView extends FrameLayout implements LifecycleObserver {

    private final FrameLayout container;
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = BasePopupView.this.getPopupWidth();
                int maxWidth = BasePopupView.this.getMaxWidth();
                if (width > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                }
                if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(widthMeasureSpec) > maxWidth)) {
                    int mode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the content stop here; taps on the backdrop around it dismiss.
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
    }

    /** The layout inflated as the popup's content; 0 leaves the popup empty. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** A width in pixels for the content; 0 lets the content size itself. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The widest the content may be, in pixels; 0 for no limit but the screen. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The inflated implementation layout, or null before the first show. */
    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                container.addView(popupImplView);
            }
            initPopupContent();
            initView();
            initListeners();
            bindViewListeners();
            onCreatePopup();
            onCreate();
            if (activity instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                lifecycle.addObserver(this);
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        onDestroy();
                        source.getLifecycle().removeObserver(this);
                    }
                });
            }
        }
        // onShow here runs once the popup has been laid out; XPopup calls it only after its show
        // animation ends.
        post(() -> {
            if (showing) {
                onShow();
            }
        });
        return this;
    }

    /**
     * Here the popup leaves at once, with no animation, and onDismiss runs right away; XPopup
     * animates it out first and calls onDismiss after.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** First-show hook: the content has just been inflated. */
    protected void initPopupContent() {
    }

    /** First-show hook, after initPopupContent. */
    protected void initView() {
    }

    /** First-show hook, after initView. */
    protected void initListeners() {
    }

    /** First-show hook, after initListeners. */
    protected void bindViewListeners() {
    }

    /** First-show hook, after bindViewListeners. */
    protected void onCreatePopup() {
    }

    /** First-show hook, the last one. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
