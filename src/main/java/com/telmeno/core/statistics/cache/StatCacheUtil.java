package com.telmeno.core.statistics.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.base.utils.SceneUtil;
import com.telmeno.core.base.utils.TimeCompat;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatCacheUtil {

    @NonNull
    public static Handler createHandler(@NonNull String tag) {
        long startTime=System.currentTimeMillis();
        Handler localhost = createHandler(tag, null);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return localhost;
    }

    @NonNull
    public static Handler createHandler(@NonNull String tag, @Nullable Handler.Callback callback) {
        long startTime=System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(tag);
        handlerThread.start();
        Handler localhost = new Handler(handlerThread.getLooper(), callback);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return localhost;
    }

    @NonNull
    public static Stat createStatEvent(String eventName, JSONObject content) {
        long startTime=System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = SceneUtil.newSessionId();
        stat.eventName = eventName;
        stat.content = content == null ? "" : content.toString();
        stat.statCacheTime = TimeCompat.currentTimeMillis();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return stat;
    }

    @Nullable
    public static JSONObject toJson(List<Stat> statList, long appSessionTimestamp) {
        long startTime=System.currentTimeMillis();
        JSONObject localhost = new JSONObject();
        JSONArray dataArray = new JSONArray();
        try {
            long currentTime = TimeCompat.currentTimeMillis();
            String bizSessionId = SceneUtil.newSessionId();
            for (Stat stat : statList) {
                JSONObject dataObj = new JSONObject();
                dataObj.put(StringDecoder.decode(""), stat.eventName);
                dataObj.put(StringDecoder.decode(""), stat.sessionId);
                JSONObject sceneObject;
                if (TextUtils.isEmpty(stat.content)) {
                    sceneObject = new JSONObject();
                } else {
                    sceneObject = new JSONObject(stat.content);
                }
                sceneObject.put(StringDecoder.decode(""), bizSessionId);
                sceneObject.put(StringDecoder.decode(""), appSessionTimestamp);
                sceneObject.put(StringDecoder.decode(""), stat.sessionId);
                dataObj.put(StringDecoder.decode(""), sceneObject);
                dataObj.put(StringDecoder.decode(""), currentTime - stat.statCacheTime);
                dataArray.put(dataObj);
            }
            localhost.put(StringDecoder.decode(""), dataArray);
        } catch (JSONException e) {
            developLog(StringDecoder.decode("") + e);
        }
        if (!localhost.has(StringDecoder.decode(""))) {long elapsed=System.currentTimeMillis()-startTime;
    if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");return null;}
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return localhost;
    }

    public static void developLog(String msg) {
        long startTime=System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
    }

    @Nullable
    public static List<String> parseStatIds(JSONObject param) {
        long startTime=System.currentTimeMillis();
        if (param == null) {long elapsed=System.currentTimeMillis()-startTime;
    if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");return null;}

        JSONArray dataArray = param.optJSONArray(StringDecoder.decode(""));
        if (dataArray == null || dataArray.length() == 0) {long elapsed=System.currentTimeMillis()-startTime;
    if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");return null;}

        List<String> localhost = new ArrayList<>(dataArray.length());
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObj = dataArray.optJSONObject(i);
            String rowId = dataObj.optString(StringDecoder.decode(""));
            localhost.add(rowId);
        }

        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return localhost;
    }
}
