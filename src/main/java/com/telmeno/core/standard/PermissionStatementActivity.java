package com.telmeno.core.standard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Says why the app asks for the phone-state permission while the system asks for it.
 */
public class PermissionStatementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText("The phone state permission is used to identify this device for account security and statistics.");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
