/*
 * Wraps one URL for HttpClient.get with no parameters and adapts its org.json callbacks to an
 * IResponse of fastjson objects.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xmiles.tool.network.response.IResponse;

/** One GET request to the app's server whose answer's data reaches the callback as a JSON object. */
public final class NetRequest {

    private final String url;

    private NetRequest(String url) {
        this.url = url;
    }

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    public void execute(IResponse<JSONObject> response) {
        HttpClient.INSTANCE.get(url, java.util.Collections.emptyMap(), new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(org.json.JSONObject json) {
                // Only a JSON object under "data" is converted, through its string form, into
                // fastjson. A missing data field, an array or a null answer gives onSuccess(null).
                Object data = json == null ? null : json.opt("data");
                response.onSuccess(data instanceof org.json.JSONObject ? JSON.parseObject(data.toString()) : null);
            }

            @Override
            public void onFailure(org.json.JSONObject json) {
                // A null failure body is reported as code "-1" with an empty message; otherwise
                // the body's code (default -1) and msg are passed on as strings.
                response.onFailure(json == null ? "-1" : String.valueOf(json.optInt("code", -1)),
                        json == null ? "" : json.optString("msg"));
            }

            @Override
            public void onError(org.json.JSONObject json) {
            }
        });
    }
}
