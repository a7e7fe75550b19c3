/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   shared by the stand-in classes to answer on the main thread and to show one plain "Ad" view. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

final class Placeholder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** A solid view showing "Ad"; onShow runs when it first appears on screen, onClick on each tap. */
    static TextView view(Context context, final Runnable onShow, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> run(onClick));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    run(onShow);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** Shows the "Ad" view in a dialog; onClose runs once it is dismissed. Without an activity it shows and closes at once. */
    static void dialog(Context context, final Runnable onShow, Runnable onClick, final Runnable onClose) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            post(() -> {
                run(onShow);
                run(onClose);
            });
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view(context, null, onClick));
        dialog.setOnShowListener(d -> run(onShow));
        dialog.setOnDismissListener(d -> run(onClose));
        dialog.show();
    }

    private static void run(Runnable task) {
        if (task != null) {
            task.run();
        }
    }
}
