/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the plain "Ad" view and the main-thread posting its ads share. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class AdPlaceholder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    static <T extends TextView> T style(T view) {
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    static TextView view(Context context) {
        return style(new TextView(context));
    }

    /** Shows the ad full screen over an activity; back closes it. Without an activity it is shown and closed at once. */
    static void showFullScreen(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        post(() -> {
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                shown.run();
                closed.run();
                return;
            }
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView view = view(context);
            view.setOnClickListener(v -> clicked.run());
            dialog.setContentView(view);
            dialog.setOnDismissListener(d -> closed.run());
            dialog.show();
            shown.run();
        });
    }
}
