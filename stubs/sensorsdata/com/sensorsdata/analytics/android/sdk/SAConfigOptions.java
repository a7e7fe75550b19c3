/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), which no registry serves: init options; the stand-in keeps only whether data collection starts disabled. */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    private boolean dataCollectEnabled = true;

    /**
     * The SDK sends events to serverUrl; this stub ignores it.
     */
    public SAConfigOptions(String serverUrl) {
    }

    public void enableLog(boolean enable) {
    }

    public void enableHeatMap(boolean enable) {
    }

    public void disableDataCollect() {
        dataCollectEnabled = false;
    }

    boolean isDataCollectEnabled() {
        return dataCollectEnabled;
    }
}
