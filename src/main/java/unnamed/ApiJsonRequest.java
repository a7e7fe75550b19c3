package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.xmiles.tool.network.volley.CommonServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends JsonObjectRequest {
    private final HashMap<String, String> headers;
    private String url;
    private JSONObject requestBody;

    public ApiJsonRequest(int method, String url,
                          JSONObject requestBody,
                          HashMap<String, String> headers, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.headers = headers;
        this.url = url;
        this.requestBody = requestBody;
        initRetryPolicy();
    }

    private void initRetryPolicy() {
       setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        final String performance = String.format(StringCodec.decode(""),
                url, headers, error.toString());
        Logger.log(StringCodec.decode(""), performance);
    }

    @Override
    public Map<String, String> getHeaders() {
        //公共参数
        final JSONObject defaultParams = ConfigLoader.getCommonParams(Utils.getApp());
        if (defaultParams == null) {
            throw new IllegalStateException(StringCodec.decode(""));
        }

        if(headers != null) {
            for(String name : headers.keySet()) {
                try {
                    defaultParams.put(name, headers.get(name));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        Map<String, String> params = new HashMap<>();


        String defaultParamsStr = defaultParams.toString();

        Logger.log(StringCodec.decode(""), StringCodec.decode("") + defaultParamsStr);
        params.put(StringCodec.decode(""), defaultParamsStr);
        return params;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        Logger.log(StringCodec.decode(""), StringCodec.decode("") + url);
        if (requestBody != null) {
            Logger.log(StringCodec.decode(""), StringCodec.decode("") + requestBody.toString());
        }
        Logger.log(StringCodec.decode(""), StringCodec.decode("") + response.toString());


        boolean isSuccess = response.optBoolean(StringCodec.decode(""));
        if (isSuccess) {
            //成功
            super.deliverResponse(response);
        } else {
            int code = response.optInt(StringCodec.decode(""));
            int errorCode = response.optInt(StringCodec.decode(""));
            String msg = response.optString(StringCodec.decode(""));
            CommonServerError myVolleyError = new CommonServerError(response.toString());
            myVolleyError.setCode(code);
            myVolleyError.setErrorCode(errorCode != 0 ? errorCode : code);
            myVolleyError.setToastMsg(msg);
            deliverError(myVolleyError);
        }
    }
}
