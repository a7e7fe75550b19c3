package com.telmeno.core.statistics;

import android.net.Uri;
import android.text.TextUtils;

import com.telmeno.core.base.common.ad.SceneAdPath;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class StatisticsUtil {


    public static String insertAdPathToLaunchJson(String param, SceneAdPath sceneAdPath) {
        long startTime=System.currentTimeMillis();
        try {
            String viewKey = StringDecoder.decode("");
            JSONObject jsonObject = new JSONObject(param);
            JSONObject viewJson = jsonObject.optJSONObject(viewKey);
            if(viewJson == null) {
                viewJson = new JSONObject();
            }
            viewJson.put(StringDecoder.decode(""), sceneAdPath.getActivityEntrance());
            viewJson.put(StringDecoder.decode(""), sceneAdPath.getActivitySource());
            jsonObject.put(viewKey, viewJson);
            param = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
        return param;
    }

    public static String insertAdPathToUrl(String url, SceneAdPath sceneAdPath) {
        long startTime=System.currentTimeMillis();
        if (TextUtils.isEmpty(url)) {long elapsed=System.currentTimeMillis()-startTime;
    if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");return url;}

        Uri originUri = Uri.parse(url);
        Uri.Builder uriBuilder = originUri.buildUpon();
        uriBuilder.appendQueryParameter(StringDecoder.decode(""), sceneAdPath.getActivityEntrance());
        uriBuilder.appendQueryParameter(StringDecoder.decode(""), sceneAdPath.getActivitySource());

        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
        return uriBuilder.toString();
    }
}
