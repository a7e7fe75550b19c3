/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), which no registry serves: the hook asked before an event is stored. */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {

    boolean onTrackEvent(String eventName, JSONObject properties);
}
