/*
 * Opens a debug entry's page by tag rather than by object: start registers the model with
 * DebugToolManager and puts only its long tag in the intent, and onCreate looks the model up again
 * by that tag and lists its lines in a scrolling column.
 */
package com.telmeno.core.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telmeno.core.debugtools.model.DebugModel;

/**
 * A debug entry's own page: its lines of information; a tap on a line copies it.
 */
public class DebugToolSecondPageActivity extends Activity {

    private static final String EXTRA_TAG = "debug_model_tag";

    public static void start(Context context, DebugModel model) {
        DebugToolManager.getInstance(context).appendAllDebugModel(model);
        Intent intent = new Intent(context, DebugToolSecondPageActivity.class);
        intent.putExtra(EXTRA_TAG, model.getDebugModelTag());
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1; DebugModel tags start at 1, so -1 matches no real tag, and a
        // null result leaves the page empty with no title set.
        DebugModel model = DebugToolManager.getInstance(this).findDebugModel(getIntent().getLongExtra(EXTRA_TAG, -1));
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (model != null) {
            setTitle(model.getTitle());
            for (String line : model.getLines()) {
                TextView text = new TextView(this);
                text.setText(line);
                text.setPadding(24, 16, 24, 16);
                // Each row copies its own line text to the clipboard when tapped.
                text.setOnClickListener(v -> com.telmeno.core.debugtools.utils.ClipboardUtils.setClipboardContent(this, line));
                list.addView(text);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
