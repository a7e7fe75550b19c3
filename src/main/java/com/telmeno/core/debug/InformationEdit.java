/*
 * Builds a debug entry whose tap opens a dialog to edit the stored test channel, prefilled from
 * TestCommonUseProperties and written back only when OK is pressed.
 */
package com.telmeno.core.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.telmeno.core.debugtools.model.DebugModel;

/**
 * Debug entry to set a test channel, used instead of the app's channel at the next start.
 */
public class InformationEdit {

    public static DebugModel getInformationEdit(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit channel", () -> {
            EditText input = new EditText(activity);
            // An empty string is shown when no test channel has been stored yet.
            input.setText(TestCommonUseProperties.getInstance().getProperties(TestCommonUseProperties.consts.TEMP_CHANNEL, ""));
            // Only the positive button writes, so leaving the dialog any other way keeps the
            // stored value unchanged.
            new AlertDialog.Builder(activity)
                    .setTitle("Test channel")
                    .setView(input)
                    .setPositiveButton("OK", (dialog, which) -> TestCommonUseProperties.getInstance()
                            .writeProperties(TestCommonUseProperties.consts.TEMP_CHANNEL, input.getText().toString()))
                    .show();
        });
    }
}
