/*
 * A process-wide singleton that fetches /sdk/properties and turns the org.json reply's data into a
 * fastjson JSONObject for the caller. load remembers its callback so that refresh can repeat the
 * request for it. Failures map to a code string and a message, and error replies are not passed
 * on.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xmiles.tool.network.response.IResponse;

import java.util.Collections;

/**
 * Loads the analytics' user properties the server keeps for this device; refresh loads them again for the
 * receiver of the last load (once a day, on the app's start event).
 */
public final class PropertyLoader {

    private static PropertyLoader instance;

    private IResponse<JSONObject> receiver;

    private PropertyLoader() {
    }

    /**
     * synchronized, so two threads asking at once still share one instance.
     */
    public static synchronized PropertyLoader getInstance(Context context) {
        if (instance == null) {
            instance = new PropertyLoader();
        }
        return instance;
    }

    public void load(IResponse<JSONObject> response) {
        // Stored before the request, so refresh can resend even if this one fails; each load
        // replaces the previous caller.
        receiver = response;
        HttpClient.INSTANCE.get("/sdk/properties", Collections.emptyMap(), new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(org.json.JSONObject json) {
                org.json.JSONObject data = json == null ? null : json.optJSONObject("data");
                // A null body or a missing data object still reports success, with an empty
                // JSONObject rather than null.
                response.onSuccess(data == null ? new JSONObject() : JSON.parseObject(data.toString()));
            }

            @Override
            public void onFailure(org.json.JSONObject json) {
                // No body gives "-1" and ""; a body without code also gives "-1".
                response.onFailure(json == null ? "-1" : String.valueOf(json.optInt("code", -1)),
                        json == null ? "" : json.optString("msg"));
            }

            // An error reply reaches neither method of response.
            @Override
            public void onError(org.json.JSONObject json) {
            }
        });
    }

    public void refresh() {
        // Does nothing until load has run at least once.
        if (receiver != null) {
            load(receiver);
        }
    }
}
