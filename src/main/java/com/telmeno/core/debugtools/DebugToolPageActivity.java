/*
 * Builds the debug home screen in code: a scrolling vertical list with one button per home
 * DebugModel taken from DebugToolManager.
 */
package com.telmeno.core.debugtools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.telmeno.core.debugtools.model.DebugModel;

/**
 * The debug tools' first page: one button per home entry.
 */
public class DebugToolPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (DebugModel model : DebugToolManager.getInstance(this).getHomeDebugModels()) {
            // Registers each home model with the manager as it is listed; the second page later
            // looks models up in the manager by tag.
            DebugToolManager.getInstance(this).appendAllDebugModel(model);
            Button button = new Button(this);
            button.setText(model.getTitle());
            // A model with an action runs it in place; one without an action opens its lines on
            // DebugToolSecondPageActivity.
            button.setOnClickListener(v -> {
                if (model.getAction() != null) {
                    model.getAction().run();
                } else {
                    DebugToolSecondPageActivity.start(this, model);
                }
            });
            list.addView(button);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
