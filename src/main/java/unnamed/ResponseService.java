/*
 * A singleton for the SDK start-up calls. Each public method sends one GET or POST through
 * HttpClient and passes a lambda that unpacks the reply's data field into the type its callback
 * expects. The private callback helper pairs that lambda with one shared failure mapping, so every
 * method reports failures alike and drops error replies.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.xmiles.tool.launch.bean.GroupInfoBean;
import com.xmiles.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK start's requests to the app's server: the start-up data, the settings, the user groups, the privacy
 * state and the device's activation. Each answer reaches its callback on the main thread.
 */
public final class ResponseService {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final ResponseService INSTANCE = new ResponseService();

    private ResponseService() {
    }

    public static ResponseService getInstance() {
        return INSTANCE;
    }

    /** The start-up data; its switches go to FeatureGate before the callback hears of it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void fetchData(boolean isFirst, String is, boolean cold, IResponse response) {
        // A HashMap, so a null is value is accepted here; first and cold go in as Booleans.
        Map<String, Object> params = new HashMap<>();
        params.put("first", isFirst);
        params.put("is", is);
        params.put("cold", cold);
        HttpClient.INSTANCE.get("/sdk/startup", params, callback(json -> {
            // A reply without an object under data skips FeatureGate and gives the callback null.
            org.json.JSONObject data = json.optJSONObject("data");
            if (data != null) {
                FeatureGate.applyConfig(data);
            }
            response.onSuccess(data == null ? null : JSON.parseObject(data.toString()));
        }, response));
    }

    public void fetchConfig(IResponse<JSONObject> callback) {
        HttpClient.INSTANCE.get("/sdk/config", Collections.emptyMap(), callback(json -> {
            org.json.JSONObject data = json.optJSONObject("data");
            // A missing data object gives null, not an empty object.
            callback.onSuccess(data == null ? null : JSON.parseObject(data.toString()));
        }, callback));
    }

    public void queryGroups(IResponse<List<GroupInfoBean>> callback) {
        HttpClient.INSTANCE.get("/sdk/groups", Collections.emptyMap(), callback(json -> {
            // data is read as text and parsed by Gson. A missing data yields "", which Gson parses
            // to null, and that becomes an empty list, so the callback never gets null.
            List<GroupInfoBean> groups = GsonUtils.fromJson(json.optString("data"), GsonUtils.getListType(GroupInfoBean.class));
            callback.onSuccess(groups == null ? new ArrayList<>() : groups);
        }, callback));
    }

    public void queryPrivacyStatus(IResponse<Boolean> callback) {
        // optBoolean reads a missing or non-boolean data as false.
        HttpClient.INSTANCE.get("/sdk/privacy/status", Collections.emptyMap(),
                callback(json -> callback.onSuccess(json.optBoolean("data")), callback));
    }

    public void queryAgreementState(IResponse<Boolean> callback) {
        // Parsed exactly like the privacy status, from its own endpoint.
        HttpClient.INSTANCE.get("/sdk/privacy/agreement", Collections.emptyMap(),
                callback(json -> callback.onSuccess(json.optBoolean("data")), callback));
    }

    /** Reports the device active (the server keeps it per device). */
    public void sendActive(Context context, IResponse<Object> callback) {
        // The body is the common parameters built from the application context, whatever context
        // was passed. data is handed over raw: it can be null or an org.json value, not fastjson.
        HttpClient.INSTANCE.post("/sdk/active", ConfigLoader.getCommonParams(context.getApplicationContext()),
                callback(json -> callback.onSuccess(json.opt("data")), callback));
    }

    /**
     * The success step of one request; it receives the whole reply, not just data.
     */
    private interface Ok {
        void accept(org.json.JSONObject json);
    }

    /**
     * Success goes to ok; failure becomes a code and message for response; error replies end here.
     */
    private static HttpClient.ResponseCallback callback(Ok ok, IResponse<?> response) {
        return new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(org.json.JSONObject json) {
                ok.accept(json);
            }

            @Override
            public void onFailure(org.json.JSONObject json) {
                // For example, {"code":401,"msg":"x"} gives "401" and "x"; no body gives "-1" and
                // "".
                response.onFailure(json == null ? "-1" : String.valueOf(json.optInt("code", -1)),
                        json == null ? "" : json.optString("msg"));
            }

            // Error replies reach neither callback method, so the caller hears nothing from that
            // request.
            @Override
            public void onError(org.json.JSONObject json) {
            }
        };
    }
}
