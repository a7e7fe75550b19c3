/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: the screen a
   crash-report notification opens; the stand-in sends no reports, so it closes at once. */
package com.xmiles.tool.statistics.internal.crashreport;

import android.app.Activity;
import android.os.Bundle;

public class CrashReportDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
