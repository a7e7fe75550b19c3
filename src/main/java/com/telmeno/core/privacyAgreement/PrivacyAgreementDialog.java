package com.telmeno.core.privacyAgreement;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.telmeno.core.R;

/**
 * The first-start privacy consent (layout_dialog_agree): title, text, a refuse button (tvLeft) and an agree
 * button (tvRight). It cannot be dismissed otherwise; each button closes it and runs its action.
 */
public class PrivacyAgreementDialog extends Dialog {

    public PrivacyAgreementDialog(Activity activity) {
        super(activity);
    }

    /**
     * Refuse is on the left and agree on the right, so bind takes onRefuse before onAgree.
     */
    public void show(Runnable onAgree, Runnable onRefuse) {
        bind(this, getContext().getString(R.string.privacy_title), getContext().getString(R.string.privacy_content),
                getContext().getString(R.string.privacy_refuse), getContext().getString(R.string.privacy_agree),
                onRefuse, onAgree);
        show();
    }

    /** Fills a consent-style dialog: left and right buttons close it, then run their action. */
    static void bind(Dialog dialog, CharSequence title, CharSequence content, CharSequence left,
                     CharSequence right, Runnable onLeft, Runnable onRight) {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_agree);
        // Neither back nor a touch outside closes it, so the user must press a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvContent)).setText(content);
        // The layout must contain tvTitle, tvContent, tvLeft and tvRight, or these calls fail.
        TextView tvLeft = dialog.findViewById(R.id.tvLeft);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(v -> close(dialog, onLeft));
        tvRight.setOnClickListener(v -> close(dialog, onRight));
    }

    private static void close(Dialog dialog, Runnable action) {
        // Dismisses before running the action, so the action may open another dialog. A null
        // action only closes the dialog.
        dialog.dismiss();
        if (action != null) {
            action.run();
        }
    }
}
