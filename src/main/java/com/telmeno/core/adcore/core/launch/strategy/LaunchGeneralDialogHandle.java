package com.telmeno.core.adcore.core.launch.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ModuleService;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class LaunchGeneralDialogHandle extends BaseLaunchHandle {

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
            JSONObject ext = jsonObject.optJSONObject(StringDecoder.decode(""));
            if(ext == null)
                return false;

            int layout = ext.optInt(StringDecoder.decode(""));
            String content = ext.optString(StringDecoder.decode(""));
            String sceneId = ext.optString(StringDecoder.decode(""));
            String contentId = ext.optString(StringDecoder.decode(""));
            SceneAdPath adPath = new SceneAdPath(sceneId, contentId);
            ISupportService service = ModuleService.getService(ISupportService.class);
            service.LaunchGeneralDialog(context, layout, content, adPath);
            return true;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299812L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }
}
