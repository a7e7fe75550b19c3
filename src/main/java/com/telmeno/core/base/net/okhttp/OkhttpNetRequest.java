package com.telmeno.core.base.net.okhttp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class OkhttpNetRequest {
    private static OkHttpClient sOkHttpClient;

    public final static String TAG = StringDecoder.decode("");


    public static OkHttpClient newOkHttpClient() {
        if (sOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkOkhttpListener.get())
                    .retryOnConnectionFailure(true);
            sOkHttpClient = builder.build();
        }
        return sOkHttpClient;
    }


    private static void printError(@NonNull Call call, String hearerStr, JSONObject dataObject, Exception e) {
        if(LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecoder.decode(""));
            LogUtils.logv(TAG, StringDecoder.decode(""));
            Request request = call.request();
            LogUtils.logv(TAG, StringDecoder.decode("") + request.method());
            LogUtils.logv(TAG, StringDecoder.decode("") + request.url());
            LogUtils.logv(TAG, StringDecoder.decode("") + (dataObject == null?"":dataObject.toString()));
            LogUtils.logv(TAG, StringDecoder.decode("") + hearerStr);
            LogUtils.logv(TAG, StringDecoder.decode("") + e.getMessage());
            LogUtils.logv(TAG, StringDecoder.decode(""));
        }

    }


    private static void printSuccess(@NonNull Call call, String hearerStr, JSONObject dataObject, JSONObject jsonObject) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecoder.decode(""));
            LogUtils.logv(TAG, StringDecoder.decode(""));
            Request request = call.request();
            LogUtils.logv(TAG, StringDecoder.decode("") + request.method());
            LogUtils.logv(TAG, StringDecoder.decode("") + request.url());
            LogUtils.logv(TAG, StringDecoder.decode("") + (dataObject == null?"":dataObject.toString()));
            LogUtils.logv(TAG, StringDecoder.decode("") + hearerStr);
            LogUtils.logv(TAG, StringDecoder.decode("") + jsonObject);
            LogUtils.logv(TAG, StringDecoder.decode(""));
        }
    }

    public static void request(Context context, String url, final JSONObject dataObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        JSONObject headerJson = NetSeverUtils.getPheadJson(context);
        try {
            headerJson.put(StringDecoder.decode(""), System.currentTimeMillis());
            String sign = EncodeUtils.generateSign(headerJson);
            headerJson.put(StringDecoder.decode(""), sign);
        } catch (JSONException e) {
            //ignore
        }
        final String hearerStr = headerJson.toString();
        Headers.Builder headBuilder = new Headers.Builder();
        headBuilder.addUnsafeNonAscii(StringDecoder.decode(""), hearerStr);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .headers(headBuilder.build());


        if (dataObject != null) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(""), dataObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.post(RequestBody.create(MediaType.parse(StringDecoder.decode("")), EncodeUtils.encryptAesBody(json.toString())));
        }

        Request request = builder.build();
        Call call = newOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (errorListener != null) {
                    ThreadUtils.runInUIThread(()->{
                        printError(call, hearerStr, dataObject, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String bodyStr = body.string();
                        String decrypBodyStr = EncodeUtils.decryptAesBody(bodyStr);

                        JSONObject jsonObject = new JSONObject(decrypBodyStr);
                        int errorCode = jsonObject.optInt(StringDecoder.decode(""));
                        if (errorCode == 0) {
                            if (listener != null) {
                                ThreadUtils.runInUIThread(()->{
                                    printSuccess(call, hearerStr, dataObject, jsonObject);
                                    listener.onResponse(jsonObject.optJSONObject(StringDecoder.decode("")));
                                });
                            }
                        } else {
                            String errorMsg = jsonObject.optString(StringDecoder.decode(""));
                            StarbabaServerError cause = new StarbabaServerError();
                            cause.setErrorCode(errorCode);
                            cause.setMessage(errorMsg);
                            if (errorListener != null) {
                                ThreadUtils.runInUIThread(()->{
                                    printSuccess(call, hearerStr, dataObject, jsonObject);
                                    errorListener.onErrorResponse(cause);
                                });

                            }
                        }
                    } else {
                        NullPointerException cause = new NullPointerException(StringDecoder.decode(""));
                        VolleyError error = new ParseError(cause);
                        error.setStackTrace(cause.getStackTrace());
                        if (errorListener != null) {
                            ThreadUtils.runInUIThread(()->{
                                printError(call, hearerStr, dataObject, cause);
                                errorListener.onErrorResponse(error);
                            });
                        }
                    }
                } catch (Exception ex) {
                    if (LogUtils.isLogEnable())
                        ex.printStackTrace();

                    VolleyError error = new ParseError(ex);
                    error.setStackTrace(ex.getStackTrace());
                    if (errorListener != null) {
                        ThreadUtils.runInUIThread(()->{
                            printError(call, hearerStr, dataObject, ex);
                            errorListener.onErrorResponse(error);
                        });
                    }
                }
            }
        });
    }




}
