package com.telmeno.core.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

/**
 * Whether the user's account has been cancelled (logged out for good), as the device activation last said; kept on the
 * device so that it can be checked offline.
 */
public class AccountController {
    private static final String SP_NAME = "scenesdk_account";
    private static final String KEY_CANCELLED = "is_cancel_account";
    private static final String KEY_CAN_RESTORE = "is_can_cancel_logout";
    private static final String KEY_APPLY_TIME = "apply_cancel_time";

    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile AccountController sInstance;
    private final SharePrefenceUtils mSp;

    /** Told whether the account is cancelled, so that the app must log the user out. */
    public interface CheckCallback {
        void onResult(boolean isNeedLogout);
    }

    private AccountController(Context context) {
        // The application context, so the singleton holds no activity.
        mSp = new SharePrefenceUtils(context.getApplicationContext(), SP_NAME);
    }

    public static AccountController getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AccountController.class) {
                if (sInstance == null) {
                    sInstance = new AccountController(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Three separate writes; all three are read back only through this class.
     */
    public void saveAccountLogout(boolean isCancelAccount, boolean isCanCancelLogout, long applyCancelTime) {
        mSp.putBoolean(KEY_CANCELLED, isCancelAccount);
        mSp.putBoolean(KEY_CAN_RESTORE, isCanCancelLogout);
        mSp.putLong(KEY_APPLY_TIME, applyCancelTime);
    }

    public boolean checkAccountIsLogout() {
        return mSp.getBoolean(KEY_CANCELLED);
    }

    /** A cancelled account sees the logout hint. */
    public void accountCheckStatus(Activity activity) {
        // The check reads only the stored flag, with no network, so the callback runs before this
        // returns.
        accountCheckStatus(isNeedLogout -> {
            if (isNeedLogout) {
                LogoutHintActivity.start(activity);
            }
        });
    }

    public void accountCheckStatus(CheckCallback callback) {
        if (callback != null) {
            callback.onResult(checkAccountIsLogout());
        }
    }

    /** Takes back a cancellation while it can still be taken back. */
    public void restoreAccount(Runnable onRestored, Runnable onRefused) {
        // Refused only for a cancelled account that may not be restored; an account that is not
        // cancelled goes on to onRestored.
        if (checkAccountIsLogout() && !mSp.getBoolean(KEY_CAN_RESTORE)) {
            if (onRefused != null) {
                onRefused.run();
            }
            return;
        }
        // Clears all three values, the apply time to 0.
        saveAccountLogout(false, false, 0);
        if (onRestored != null) {
            onRestored.run();
        }
    }
}
