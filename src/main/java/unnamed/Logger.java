package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log lines of the SDK start-up (written in a debug run only), and start-up reports sent as tracking events.
 */
public final class Logger {

    private Logger() {
    }

    public static void info(String tag, String message) {
        if (ConfigStore.isDebug()) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message) {
        if (ConfigStore.isDebug()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /** A start-up report: the event with its state and the device region. */
    public static void report(String event, String state, String region) {
        // A null state or region leaves that key out of params.
        JSONObject params = new JSONObject();
        try {
            params.put("state", state);
            params.put("region", region);
        } catch (JSONException e) {
            // On a JSON error nothing is reported. Reports go out in every build, unlike the
            // debug-only log lines.
            return;
        }
        EventTracker.track(event, params);
    }
}
