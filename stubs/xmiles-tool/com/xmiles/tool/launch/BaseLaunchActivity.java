/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: the base of
   the launch screen. handleResult receives the Boolean outcome of the launch check (through
   unnamed.LaunchCallback): anything but true ends the launch screen, true leaves it to go on. */
package com.xmiles.tool.launch;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLaunchActivity extends AppCompatActivity {

    public void handleResult(Boolean result) {
        if (!Boolean.TRUE.equals(result)) {
            finish();
        }
    }
}
