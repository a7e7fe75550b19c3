package com.telmeno.core.sensorsdata;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.sensorsdata.sp.FirstDaySP;
import com.telmeno.core.sensorsdata.sp.SuperPropertiesSP;
import com.telmeno.core.sensorsdata.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class StatisticsDataApi {

    private static final String TAG = StringDecoder.decode("");
    private List<CacheBean> mCacheList;
    private SimpleDateFormat mIsFirstDayDateFormat;
    private String mAndroidId = null;
    private Map<String, Object> mDeviceInfo;
    private final SuperPropertiesSP superPropertiesSP;
    private final FirstDaySP firstDaySP;

    public static StatisticsDataApi getInstance() {
        return StatisticsDataApi.InnerStatisticsDataApi.STATISTICS_DATA_API;
    }

    private StatisticsDataApi() {

        if (!PrivacyManager.getInstance().isDisableAndroidId()) {
            mAndroidId = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
            mDeviceInfo = this.setupDeviceInfo();
        }

        superPropertiesSP = new SuperPropertiesSP();
        firstDaySP = new FirstDaySP();
    }

    public class CacheBean {
        public EventType eventType;
        public String eventName;
        public JSONObject properties;

        public CacheBean(EventType eventType, String eventName, JSONObject properties) {
            this.eventType = eventType;
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    private void cache(EventType eventType, String eventName, JSONObject properties) {
        if (mCacheList == null) {
            mCacheList = new ArrayList<>();
        }
        synchronized (mCacheList) {
            mCacheList.add(new CacheBean(eventType, eventName, properties));
        }
    }

    private void trackEvent(EventType eventType, String eventName, JSONObject properties) {
        // Events are held back until the android id may be read
        if (PrivacyManager.getInstance().isDisableAndroidId()) {
            cache(eventType, eventName, properties);
            return;
        }
        try {
            if (eventType.isTrack()) {
                JSONObject jsonObject = new JSONObject(mDeviceInfo);

                synchronized (superPropertiesSP) {
                    StatisticsDataAUtils.mergeJSONObject(superPropertiesSP.get(), jsonObject);
                }
                StatisticsDataAUtils.mergeJSONObject(properties, jsonObject);

                String networkType = NetworkUtils.networkType(SceneAdSdk.getApplication());
                jsonObject.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
                jsonObject.put(StringDecoder.decode(""), networkType);
                long currentTime = System.currentTimeMillis();
                jsonObject.put(StringDecoder.decode(""), isFirstDay(currentTime));
                if (jsonObject.has(StringDecoder.decode(""))
                        && mDeviceInfo.containsKey(StringDecoder.decode(""))) {
                    jsonObject.put(StringDecoder.decode(""), mDeviceInfo.get(StringDecoder.decode("")));
                }
                SensorsDataUploadController.getInstance().trackEvent(eventName, jsonObject);
            } else if (eventType.isProfile()) {
                JSONObject jsonObject = new JSONObject();
                StatisticsDataAUtils.mergeJSONObject(properties, jsonObject);
                if (eventType == EventType.PROFILE_SET) {
                    SensorsDataUploadController.getInstance().profileSet(jsonObject);
                } else if (eventType == EventType.PROFILE_SET_ONCE) {
                    SensorsDataUploadController.getInstance().profileSetOnce(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private boolean isFirstDay(long time) {
        String firstDay = firstDaySP.get();
        if (TextUtils.isEmpty(firstDay)) {
            return true;
        }
        if (mIsFirstDayDateFormat == null) {
            mIsFirstDayDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        }
        return firstDay.equals(mIsFirstDayDateFormat.format(time));
    }

    private Map<String, Object> setupDeviceInfo() {
        Map<String, Object> deviceInfo = new HashMap<>();
        {
            deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));

            try {
                IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getSDKVersionName());
                deviceInfo.put(StringDecoder.decode(""), sceneAdService.getSDKVersionCode());
            } catch (Exception e) {
            }

            {
                String versionStr = Build.VERSION.RELEASE;
                if (versionStr == null) {
                    versionStr = StringDecoder.decode("");
                }
                deviceInfo.put(StringDecoder.decode(""), versionStr);

            }

            deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());

            String model = Build.MODEL;
            if (TextUtils.isEmpty(model)) {
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode("")); // 对于没有的属性，我们提供默认值
            } else {
                deviceInfo.put(StringDecoder.decode(""), model.trim());
            }

            try {
                PackageInfo packageInfo = SceneAdSdk.getApplication().getPackageManager().getPackageInfo(SceneAdSdk.getApplication().getPackageName(), 0);
                deviceInfo.put(StringDecoder.decode(""), packageInfo.versionName);
            } catch (Exception e) {
                LogUtils.loge(TAG, StringDecoder.decode(""));
                LogUtils.loge(TAG, e);
            }

            DisplayMetrics displayMetrics = SceneAdSdk.getApplication().getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;

            try {
                WindowManager windowManager = (WindowManager) SceneAdSdk.getApplication().getSystemService(StringDecoder.decode(""));
                Display display = windowManager.getDefaultDisplay();
                int rotation = display.getRotation();
                if (Build.VERSION.SDK_INT >= 17) {
                    Point size = new Point();
                    display.getRealSize(size);
                    widthPixels = size.x;
                    heightPixels = size.y;
                }
                deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalWidth(rotation, widthPixels, heightPixels));
                deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalHeight(rotation, widthPixels, heightPixels));
            } catch (Exception e) {
                deviceInfo.put(StringDecoder.decode(""), widthPixels);
                deviceInfo.put(StringDecoder.decode(""), heightPixels);
            }

            if(!TextUtils.isEmpty(mAndroidId)) {
                deviceInfo.put(StringDecoder.decode(""), mAndroidId);
            }
        }

        return Collections.unmodifiableMap(deviceInfo);
    }

    public void disableAndroidId(boolean disable) {

        if(!disable) {
            mAndroidId = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
            mDeviceInfo = this.setupDeviceInfo();

            if(mCacheList != null) {
                synchronized (mCacheList) {
                    for (CacheBean cacheBean : mCacheList) {
                        trackEvent(cacheBean.eventType, cacheBean.eventName, cacheBean.properties);
                    }
                    mCacheList.clear();
                }
            }
        }
    }

    public void profileSet(JSONObject properties) {
        trackEvent(EventType.PROFILE_SET, null, properties);
    }

    public void profileSetOnce(JSONObject properties) {
        trackEvent(EventType.PROFILE_SET_ONCE, null, properties);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        if (superProperties == null) {
            return;
        }
        synchronized (superPropertiesSP) {
            JSONObject cacheSuperProperties = this.superPropertiesSP.get();

            StatisticsDataAUtils.mergeSuperJSONObject(superProperties, cacheSuperProperties);
            this.superPropertiesSP.commit(cacheSuperProperties);
        }
    }

    public JSONObject getSuperProperties(){
        synchronized (superPropertiesSP) {
            return this.superPropertiesSP.get();
        }
    }

    public void clearSuperProperties(){
        synchronized (superPropertiesSP) {
            this.superPropertiesSP.commit(new JSONObject());
        }
    }

    public void unregisterSuperProperty(String superPropertyName) {
        synchronized (superPropertiesSP) {
            JSONObject cacheSuperProperties = this.superPropertiesSP.get();
            cacheSuperProperties.remove(superPropertyName);
            this.superPropertiesSP.commit(cacheSuperProperties);
        }
    }

    public void track(String eventName) {
        trackEvent(EventType.TRACK, eventName, new JSONObject());
    }

    public void track(String eventName, JSONObject properties) {
        trackEvent(EventType.TRACK, eventName, properties);
    }

    public static class InnerStatisticsDataApi {
        private static final StatisticsDataApi STATISTICS_DATA_API = new StatisticsDataApi();

        private InnerStatisticsDataApi() {
        }
    }
}
