package com.telmeno.core.privacyAgreement;

import android.app.Activity;
import android.app.Dialog;

import com.telmeno.core.R;

/**
 * Asks the user to confirm withdrawing the privacy consent: cancel (left) keeps it, withdraw (right) runs the
 * confirm action.
 */
public class BackPrivacyAgreementAuthorizeDialog {

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        // A missing or finishing activity cannot show a dialog, so the call is dropped and neither
        // action runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Cancel is on the left and withdraw on the right. bind closes the dialog before either
        // action runs.
        PrivacyAgreementDialog.bind(dialog, activity.getString(R.string.privacy_back_title),
                activity.getString(R.string.privacy_back_content),
                activity.getString(R.string.btn_cancel), activity.getString(R.string.privacy_withdraw),
                onCancel, onConfirm);
        dialog.show();
    }
}
