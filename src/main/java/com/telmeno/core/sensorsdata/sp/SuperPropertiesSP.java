package com.telmeno.core.sensorsdata.sp;

import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * @description: 创建sensorsData时使用的一些公共属性值
 */
public class SuperPropertiesSP {

    private final SharePrefenceUtils sharePrefenceUtils;

    public SuperPropertiesSP() {
        sharePrefenceUtils = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
    }

    public void commit(JSONObject superProperties) {
        long startTime0 = System.currentTimeMillis();

        sharePrefenceUtils.putString(StringDecoder.decode(""), superProperties.toString());

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299895L) {
            System.out.println(cost + "ms)");
        }
    }

    public JSONObject get() {
        long startTime0 = System.currentTimeMillis();

        String jsonStr = sharePrefenceUtils.getString(StringDecoder.decode(""));
        JSONObject superProperties = null;
        if (TextUtils.isEmpty(jsonStr)) {
            superProperties = new JSONObject();
        } else {
            try {
                superProperties = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299895L) {
            System.out.println(cost + "ms)");
        }

        return superProperties;
    }
}
