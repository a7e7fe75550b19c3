package com.telmeno.core.base.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import unnamed.Action;
import unnamed.Result;

public class RequestUtil {
    private static JSONObject creatParameter(@Nullable Action<JSONObject> params) {
        JSONObject jsonObject = new JSONObject();
        if (params == null) {
            return jsonObject;
        }
        try {
            params.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static <T> void post(Object tag,
                                String path,
                                Class<T> classOfT,
                                Action<JSONObject> params,
                                Action<Result<T>> callback) {
    }

    public static <T extends BaseModel> void request(BaseNetController netUtil,
                                 Object tag,
                                 int method,
                                 String path,
                                 Class<T> classOfT,
                                 @Nullable Action<JSONObject> params,
                                 @NonNull Action<Result<T>> callback) {

        netUtil.requestBuilder()
                .Url(netUtil.getUrl(path))
                .Json(creatParameter(params))
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            T t = new GsonBuilder().create().fromJson(response.toString(), classOfT);
                            t.setSuccess(true);
                            callback.accept(Result.<T>success(t));

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(Result.<T>failure());
                        }
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof StarbabaServerError) {
                            StarbabaServerError errorCode = (StarbabaServerError) error;
                            try {
                                T t = null;
                                t = classOfT.newInstance();
                                t.setCode(errorCode.getErrorCode());
                                t.setSuccess(false);
                                callback.accept(Result.success(t));
                                return;


                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.accept(Result.<T>failure());
                    }
                })
                .Method(method)
                .build().request();
    }
}
