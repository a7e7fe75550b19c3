/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), which no registry serves: nothing is kept or sent.
   Before init nothing is collected, nor while data collection is disabled (until enableDataCollect); otherwise a tracked
   event goes, as in the SDK, to the app's track callback and then, unless that refuses it, to the app's event listeners
   as {"event", "properties"}. */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private volatile boolean collecting;
    private volatile SensorsDataTrackEventCallBack trackEventCallBack;
    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context, SAConfigOptions options) {
        INSTANCE.collecting = options.isDataCollectEnabled();
        return INSTANCE;
    }

    public void enableLog(boolean enable) {
    }

    /**
     * Ignored here, so no $AppStart, $AppEnd or $AppViewScreen events reach listeners, unlike the
     * SDK.
     */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void enableReactNativeAutoTrack() {
    }

    public void enableHeatMap() {
    }

    public void showUpX5WebView(Object webView, boolean enableVerify) {
    }

    public void enableDataCollect() {
        collecting = true;
    }

    /**
     * The SDK also calls each listener's identify(); this stub does not.
     */
    public void identify(String distinctId) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void track(String eventName, JSONObject properties) {
        if (!collecting || eventName == null) {
            return;
        }
        JSONObject props = properties == null ? new JSONObject() : properties;
        SensorsDataTrackEventCallBack callBack = trackEventCallBack;
        if (callBack != null && !callBack.onTrackEvent(eventName, props)) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", props);
        } catch (org.json.JSONException e) {
            return;
        }
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    public void trackInstallation(String eventName) {
    }

    public void flush() {
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        trackEventCallBack = callBack;
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public enum AutoTrackEventType {
        APP_START,
        APP_END,
        APP_VIEW_SCREEN
    }
}
