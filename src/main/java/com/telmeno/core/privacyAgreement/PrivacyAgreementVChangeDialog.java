package com.telmeno.core.privacyAgreement;

import android.app.Activity;
import android.app.Dialog;

import com.telmeno.core.R;

/**
 * Shown when the server reports a new privacy-policy version: the link to the new text, agree or refuse.
 */
public class PrivacyAgreementVChangeDialog {

    public static void show(Activity activity, String link, Runnable onAgree, Runnable onRefuse) {
        // A missing or finishing activity cannot show a dialog, so the call is dropped and neither
        // action runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        // A null link is shown as empty text rather than the word "null".
        PrivacyAgreementDialog.bind(dialog, activity.getString(R.string.privacy_change_title),
                activity.getString(R.string.privacy_change_content, link == null ? "" : link),
                activity.getString(R.string.privacy_refuse), activity.getString(R.string.privacy_agree),
                onRefuse, onAgree);
        dialog.show();
    }
}
