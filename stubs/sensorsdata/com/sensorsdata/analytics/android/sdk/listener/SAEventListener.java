/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), which no registry serves: event and identity callbacks. */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {

    void trackEvent(JSONObject event);

    void identify();

    void login();

    void logout();

    void resetAnonymousId();
}
