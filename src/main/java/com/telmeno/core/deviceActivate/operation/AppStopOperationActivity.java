/*
 * Shows a full-screen notice that the app has stopped operating, with a single Exit button; start
 * clears the task so no earlier screen remains beneath it.
 */
package com.telmeno.core.deviceActivate.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown when the server says the app no longer operates; the only way on is to leave the app.
 */
public class AppStopOperationActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppStopOperationActivity.class);
        // NEW_TASK lets any Context start this screen, and CLEAR_TASK removes the activities
        // already in that task, so back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("This app has stopped operating.");
        layout.addView(text);
        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            finishAffinity();
            // finishAffinity closes the activities of this task, then System.exit(0) ends the
            // process.
            System.exit(0);
        });
        layout.addView(exit);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // Back also finishes all activities but, unlike Exit, does not end the process.
        finishAffinity();
    }
}
