package com.telmeno.core.base.utils.toast;

import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * On Android 7.1 (API 25) a toast shown after its window token is gone crashes inside the toast's
 * handler; this wraps that handler so the error is caught.
 */
public class Api25Toast {

    public static void hook(Toast toast) {
        // Only API 25 is touched. Other versions and a null toast are left as they are.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1 || toast == null) {
            return;
        }
        try {
            // mTN and mHandler are private framework fields. If they are not found, the exception
            // is caught and the toast shows unwrapped.
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            // This check keeps a second hook on the same toast from wrapping the handler twice.
            if (!(handler instanceof Api25ToastTnSafelyHandlerWarpper)) {
                handlerField.set(tn, new Api25ToastTnSafelyHandlerWarpper(handler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
