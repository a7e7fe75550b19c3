/*
 * Shows a short text tip as a floating overlay on top of the current top activity and removes it
 * after a configured number of seconds. showTip first loads config from InstallReminderController.
 * When the floating switch is on, it picks the caller's text or the configured message, calls
 * realShow, and posts delayHide to the UI thread. realShow removes any earlier tip through
 * hideTip, then inflates a new view and adds it to the top activity's window manager. The single
 * view field and the delayHide runnable are the state shared by show, hide and the timer.
 */
package com.telmeno.core.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmeno.core.R;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.installReminder.controller.InstallReminderController;
import com.telmeno.core.adcore.installReminder.data.ConfigData;
import com.telmeno.core.adcore.utils.graphics.PxUtils;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.StringDecoder;
import unnamed.AdOption;

public class VideoAdFloatController {

    /**
     * Marked volatile so the double-checked locking in getIns hands other threads a fully
     * constructed instance.
     */
    private static volatile VideoAdFloatController sIns;

    private Context mContext;


    /**
     * The first null check skips the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from each constructing one. The context passed on later
     * calls is ignored.
     */
    public static VideoAdFloatController getIns(Context context) {
        long startTime = System.currentTimeMillis();
        if (sIns == null) {
            try {
                synchronized (VideoAdFloatController.class) {
                    if (sIns == null) {
                        sIns = new VideoAdFloatController(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299684L) {
                    System.out.println(elapsed + "ms)");
                }
                // A failure while constructing is rethrown unchanged after the timing check, so
                // the caller sees the original Throwable and sIns stays null for the next attempt.
                throw e;
            }
        }
        VideoAdFloatController instance = sIns;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }


    private VideoAdFloatController(Context context) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // Activity; it is used only for inflating the layout and looking up the icon.
        mContext = context.getApplicationContext();
    }

    private static final AdOption sDefaultOption = new AdOption.Builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .build();

    /**
     * The tip view most recently inflated; realShow replaces it and hideTip detaches it.
     */
    private View view;

    /**
     * Returns null when there is no top activity, so every caller has to allow for a missing
     * window manager.
     */
    private WindowManager getCurWindowManager() {
        long startTime = System.currentTimeMillis();
        Activity activity = SceneAdSdk.getTopActivity();
        if (activity == null) {
            //没有activity 取消显示提示
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299684L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        // The service is fetched from the top activity rather than from mContext, so the overlay
        // is added through that activity.
        WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode("WlhYUl9D"));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
        return windowManager;
    }


    /**
     * Works asynchronously, so nothing appears until the config arrives. A null or empty tips
     * falls back to the configured message, and a failed config load shows nothing.
     */
    public void showTip(final String tips) {
        long startTime = System.currentTimeMillis();
        InstallReminderController.getIns(mContext).getConfigData(new ICommonRequestListener<ConfigData>() {
            @Override
            public void onSuccess(ConfigData configData) {
                long startTime = System.currentTimeMillis();
                // configData is dereferenced without a check, so onSuccess relies on receiving a
                // non-null value.
                if (configData.isFloatingSwitch()) {
                    final String msg = TextUtils.isEmpty(tips) ? configData.getFloatingMsg() : tips;
                    realShow(msg);
                    // getFloatingTime is in seconds, so a value of 3 posts delayHide 3000 ms
                    // later. Because realShow has just called hideTip, a second showTip cancels
                    // the earlier timer and starts a fresh one.
                    ThreadUtils.runInUIThreadDelayed(delayHide, configData.getFloatingTime() * 1000);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299683L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onFail(String msg) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299683L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void realShow(final String tips) {
        long startTime = System.currentTimeMillis();
        // If both the caller's text and the configured message are empty, a built-in default text
        // is shown instead.
        String tip = TextUtils.isEmpty(tips) ? StringDecoder.decode("yY2n0LGb1I2x15W62Yq80ZWj1Lmc1Lmn1qCO0YmeJ9mRsNmWodCxocWfl9CngteOotWwrtO/vdyfgtS4kti2ttWzig==") : tips;
        // Hiding first keeps at most one overlay on screen and drops any hide that is still
        // pending from an earlier tip.
        hideTip();
        view = LayoutInflater.from(mContext).inflate(R.layout.ssdk_video_ad_floating_window, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(tip);
        ((ImageView) view.findViewById(R.id.iv_app_icon)).setImageResource(AppUtils.getAppIconRes(mContext, mContext.getPackageName()));
        // wm is null when no activity is on top. addView then fails inside the try below, and the
        // exception is printed rather than thrown.
        WindowManager wm = getCurWindowManager();
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.format = PixelFormat.TRANSPARENT;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Places the window 56 dp below the top edge, centred horizontally, with the window
        // animation turned off.
        wmParams.y = PxUtils.dip2px(56.0F);
        wmParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        wmParams.windowAnimations = 0;
        // These flags keep the overlay from taking focus or touches, so input still reaches the
        // activity underneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        view.setLayoutParams(wmParams);
        try {
            wm.addView(view, wmParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void hideTip() {
        long startTime = System.currentTimeMillis();
        WindowManager windowManager = getCurWindowManager();
        // The view is removed only when it is attached and a window manager exists. Errors from
        // removeView are swallowed, for example when the top activity has changed since the tip
        // was added.
        if (view != null && view.getParent() != null && windowManager != null) {
            try {
                windowManager.removeView(view);
            } catch (Exception e) {
            }
        }
        // the pending delayed hide is posted as delayHide, so that same instance is what can be removed
        ThreadUtils.removeFromUiThread(delayHide);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Calls hideTip, which also asks the UI thread to drop this same runnable; once it has already
     * run, that removal finds nothing.
     */
    private Runnable delayHide = () -> {
        long startTime = System.currentTimeMillis();
        hideTip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299684L) {
            System.out.println(elapsed + "ms)");
        }
    };

}
