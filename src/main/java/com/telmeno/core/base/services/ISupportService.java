/*
 * Declares the support module's dialog and withdraw-page entry points, each but the withdraw page
 * taking the ad path that led there. The nested fallback implements every one by logging the same
 * warning, so a call runs without error but shows nothing.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.beans.GeneralWinningDialogBean;
import com.telmeno.core.base.beans.sign.SignInDialogBean;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;
import com.telmeno.core.base.utils.log.LogUtils;

/**
 * The SDK's reward dialogs and withdraw page (a module this app does not ship).
 */
@Keep
public interface ISupportService extends IModuleService {

    void LaunchGeneralDialog(Context context, int layout, String content, SceneAdPath adPath);

    void launchWithdrawActivity(Context context);

    /**
     * Two overloads: one takes only the amount text, the other a whole bean;
     * showGeneralWinningDialog2 takes the same bean through a separate entry.
     */
    void showGeneralWinningDialog(String amount, SceneAdPath adPath);

    void showGeneralWinningDialog(GeneralWinningDialogBean bean, SceneAdPath adPath);

    void showGeneralWinningDialog2(GeneralWinningDialogBean bean, SceneAdPath adPath);

    void showSignInDialog(SignInDialogBean bean, SceneAdPath adPath);

    @Keep
    public final class EmptyService extends BaseModuleService implements ISupportService {

        /**
         * Public so callers can match the logged warning; every fallback method logs it with null
         * as the first argument.
         */
        public static final String ERROR_MSG = "support module is not in this app";

        @Override
        public void LaunchGeneralDialog(Context context, int layout, String content, SceneAdPath adPath) {
            // Only logs; the context, layout, content and ad path are ignored, and nothing is
            // thrown to the caller.
            LogUtils.logw(null, ERROR_MSG);
        }

        @Override
        public void launchWithdrawActivity(Context context) {
            LogUtils.logw(null, ERROR_MSG);
        }

        @Override
        public void showGeneralWinningDialog(String amount, SceneAdPath adPath) {
            LogUtils.logw(null, ERROR_MSG);
        }

        @Override
        public void showGeneralWinningDialog(GeneralWinningDialogBean bean, SceneAdPath adPath) {
            LogUtils.logw(null, ERROR_MSG);
        }

        @Override
        public void showGeneralWinningDialog2(GeneralWinningDialogBean bean, SceneAdPath adPath) {
            LogUtils.logw(null, ERROR_MSG);
        }

        @Override
        public void showSignInDialog(SignInDialogBean bean, SceneAdPath adPath) {
            LogUtils.logw(null, ERROR_MSG);
        }
    }
}
