package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchMainHandle extends BaseLaunchHandle {

    @Override
    public boolean doLaunchSelf(Context context, String link) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(link);
            String launchType = jsonObject.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(launchType) || !launchType.equals(StringDecoder.decode(""))) {
                //not meant for me
                return false;
            }
            if (SceneAdSdk.getParams() != null && SceneAdSdk.getParams().getMainActivityClass() != null) {
                Intent intent = new Intent(context, SceneAdSdk.getParams().getMainActivityClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return true;
        }catch (Exception ignored) {

        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299812L) {
                System.out.println(timeCost +"ms)");
            }
        }
        return false;
    }
}
