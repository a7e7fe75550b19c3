package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.launch.LaunchUtils;
import com.telmeno.core.adcore.web.CommonWebViewActivity;
import com.telmeno.core.adcore.web.CommonWebViewStyle1Activity;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.statistics.StatisticsUtil;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchCommonWebViewHandle extends BaseLaunchHandle {

    @Override
    public boolean doLaunchSelf(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String launchType = jsonObject.optString(StringDecoder.decode(""));
            JSONObject launchDataJson = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(launchType) && launchType.equals(StringDecoder.decode(""))) {
                if (launchDataJson == null) {
                    return false;
                }
                int style = launchDataJson.optInt(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), style);
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                String urlArgs = launchDataJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), urlArgs);
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode(""), true));

                String ad_path_name = launchDataJson.optString(StringDecoder.decode(""));
                String ad_path_ad_id = launchDataJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), ad_path_name);
                intent.putExtra(StringDecoder.decode(""), ad_path_ad_id);
                SceneAdPath adPlace = new SceneAdPath(ad_path_name, ad_path_ad_id);
                String urlWithAdPath = StatisticsUtil.insertAdPathToUrl(urlArgs, adPlace);
                intent.putExtra(StringDecoder.decode(""), urlWithAdPath);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), launchDataJson.optBoolean(StringDecoder.decode("")));
                LaunchUtils.injectBackRouteIntoIntent(intent, launchDataJson);
                LaunchUtils.injectLaunchTypeToIntent(intent, StringDecoder.decode(""), urlArgs);
                if (style == 1) {
                    intent.setClass(context, CommonWebViewStyle1Activity.class);
                    intent.putExtra(StringDecoder.decode(""), false);
                    intent.putExtra(StringDecoder.decode(""), false);
                } else {
                    launchDataJson.optString(StringDecoder.decode(""));
                    intent.setClass(context, CommonWebViewActivity.class);
                }
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
