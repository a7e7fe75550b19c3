/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), which no registry serves: init options, which the stand-in does not need. */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    public SAConfigOptions(String serverUrl) {
    }

    public void enableLog(boolean enable) {
    }

    public void enableHeatMap(boolean enable) {
    }

    public void disableDataCollect() {
    }
}
