package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.xmiles.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalyticsHelper {

    public static class InvalidProperty {
        private String key;
        private String message;
        public String getMessage(){
            return message;
        }

        public String getKey(){
            return key;
        }
        public void setMessage(String message){
            this.message = message;
        }

        public void setKey(String key){
            this.key = key;
        }
        public InvalidProperty(String key,String message){
            this.key = key;
            this.message = message;
        }
    };
    private static final String firstLaunchKey = StringDecoder.decode("");
    private static final String dataKey = StringDecoder.decode("");
    private static final String TAG = SensorsAnalyticsHelper.class.getSimpleName();
    private static List<InvalidProperty> invalidProperties = new ArrayList<>();
    private static void enableAutoTrackEvents() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            //App 进入前台
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            //App 退出后台
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            //App 浏览页面
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            //支持 Fragment 自动采集
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JSONObject toJsonObject(com.alibaba.fastjson.JSONObject properties){
        return convertProperties(properties);
    }




    public static void initSdk(Application context,boolean isAgreePrivacy, boolean isDebugMode) {
        SAConfigOptions options = new SAConfigOptions(ConfigStore.isTestEnv() ? AppConfig.get().getServer().getTestUrl() :
                                                      AppConfig.get().getServer().getUrl());
        options.enableHeatMap(true);

        options.enableLog(isDebugMode);
        // 延时采集
        if (!isAgreePrivacy){
            options.disableDataCollect();
        }
        SensorsDataAPI.sharedInstance(context, options);
        if (isAgreePrivacy){
            identifyAndEnableCollect(context);
        }
        final String channel = ChannelUtil.getChannel(context);


        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), AppConfig.get().getServer().getAppId());
            properties.put(StringDecoder.decode(""), channel);
            properties.put(StringDecoder.decode(""), AppUtils.getAppName());
            if(KvStore.getBooleanOrDefault(firstLaunchKey,true)){
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
                KvStore.putBoolean(firstLaunchKey, false);
            }


            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(""), AppConfig.get().getServer().getAppId());
            superProperties.put(StringDecoder.decode(""), channel);
            superProperties.put(StringDecoder.decode(""), !TextUtils.isEmpty(ConfigLoader.getUserId()));
            superProperties.put(StringDecoder.decode(""), AppConfig.get().getProduct().getPrdId());
            superProperties.put(StringDecoder.decode(""), FeatureGate.getFeature());
            superProperties.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
            superProperties.put(StringDecoder.decode(""), channel);
            superProperties.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            superProperties.put(StringDecoder.decode(""), 306);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);

        }catch (Exception e){

        }
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject properties) {
                if ((eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode("")))) {
                    if(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) !=
                            KvStore.getIntOrDefault(StringDecoder.decode(""),0)){
                        PropertyLoader.getInstance(context).refresh();
                        TaskScheduler.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(),300L);
                        KvStore.putInteger(StringDecoder.decode(""),Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    }


                }
                // 返回 false 表示该事件不入库，默认返回 true
                return true;
            }
        });

        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventJson) {
                // the app's events go on to the SDK's own statistics, which uploads them
                SceneAdSdk.track(eventJson.optString("event"), eventJson.optJSONObject("properties"));
                try {
                    if(eventJson.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))  {
                        TaskScheduler.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(),1000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void identify() {

            }

            @Override
            public void login() {

            }

            @Override
            public void logout() {

            }

            @Override
            public void resetAnonymousId() {

            }

        });
        // 开启自定义打印
        SensorsDataAPI.sharedInstance().enableLog(isDebugMode);
        enableAutoTrackEvents();
        trackInstallationEvent();
        SensorsDataAPI.sharedInstance().enableReactNativeAutoTrack();
        SensorsDataAPI.sharedInstance().enableHeatMap();
    }

    public static List getInvalidProperties(){
        return invalidProperties;
    }

    public static void track2(String eventName,JSONObject properties) {

        if (TextUtils.isEmpty(eventName)){
            return;
        }

        if (properties == null) {
            properties = new JSONObject();
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * 启用WebView分析.需要在使用WebView的地方调用
     */
    public static void showX5WebView(final WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
        }
    }

    /**
     * 提交统计事件
     *
     * @param eventId    SensorsAnalyticsID事件ID
     * @param eventValue 事件的标签
     */
    public static void trackEventWithSdkVersion(String eventId, String eventValue) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), eventId);

            if (!StringUtils.isEmpty(eventValue)) {
                properties.put(StringDecoder.decode(""), eventValue);
            }
            properties.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void registerBooleanSuperProperty(boolean value){
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private static JSONObject convertProperties(com.alibaba.fastjson.JSONObject jsonObject){
        JSONObject result = new JSONObject();
        if (jsonObject == null){
            return result;
        }
        for(String key:jsonObject.keySet()){
            if(!isValidPropertyName(key)){
                continue;
            }
            try {
                Object value = jsonObject.get(key);
                if(!(value instanceof CharSequence
                        || value instanceof Number
                        || value instanceof JSONArray
                        || value instanceof Boolean
                        || value instanceof Date
                )){
                    invalidProperties.add(new InvalidProperty(key,StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                    continue;
                } else {
                    if (StringDecoder.decode("").equals(key)){
                        if (value instanceof String && ((String) value).length() > 16382){
                            jsonObject.put(key, ((String) value).substring(0,16382) + StringDecoder.decode(""));
                            invalidProperties.add(new InvalidProperty(key, StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                        }
                    } else {
                        if (value instanceof String && ((String) value).length() > 8191){
                            jsonObject.put(key, ((String) value).substring(0,8191) + StringDecoder.decode(""));
                            Analytics.log(StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode(""));
                            invalidProperties.add(new InvalidProperty(key, StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                        }
                    }
                    result.put(key, jsonObject.get(key));
                }
            }catch (Exception e){
                invalidProperties.add(new InvalidProperty(key,StringDecoder.decode("")+key+StringDecoder.decode("")));
            }
        }
        return result;
    }

    private static final Pattern validNamePattern = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);

    private static boolean isValidPropertyName(String propName){
        if(propName == null || propName.length() < 1){
            invalidProperties.add(new InvalidProperty(StringDecoder.decode(""),StringDecoder.decode("")));
            return false;
        }
        Matcher matcher = validNamePattern.matcher(propName);
        if(matcher.matches()){
            return true;
        } else {
            invalidProperties.add(new InvalidProperty(propName,StringDecoder.decode("")+propName+StringDecoder.decode("")));
            return false;
        }
    }


    private static void trackInstallationEvent(){
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(""));
    }

    /**
     * 提交统计事件
     *
     * @param eventId    SensorsAnalyticsID事件ID
     * @param eventValue 事件的标签
     */
    public static void trackEventWithSdkVersionDetail(String eventId, String eventValue) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), eventId);

            if (!StringUtils.isEmpty(eventValue)) {
                properties.put(StringDecoder.decode(""), eventValue);
            }
            properties.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void identifyAndEnableCollect(Context context){
        SensorsDataAPI.sharedInstance().identify(DeviceIdentifier.getDeviceId(context));
        SensorsDataAPI.sharedInstance().enableDataCollect();
        loadRemoteProperties(context);

    }

    public static void registerSuperProperty(String name){
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(""), name);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public static void trackClickEvent(String elementName,String elementContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), elementName);
            properties.put(StringDecoder.decode(""), elementContent);
            properties.put(StringDecoder.decode(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track2(StringDecoder.decode(""),properties);
    }

    private static void loadRemoteProperties(Context context) {
        if (context == null){
            return;
        }
        PropertyLoader.getInstance(context.getApplicationContext()).load(new IResponse<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject data) {
                SensorsDataAPI.sharedInstance().registerSuperProperties(toJsonObject(data));
                TaskScheduler.postDelayed(()->{
                    try {
                        JSONObject properties = new JSONObject();
                        for(InvalidProperty property : (List<InvalidProperty>) getInvalidProperties()){
                            properties.put(StringDecoder.decode(""),property.getKey());
                            properties.put(StringDecoder.decode(""),property.getMessage());
                            track2(StringDecoder.decode(""),properties);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },2000L);
            }

            @Override
            public void onFailure(String code, String msg) {
                Analytics.log(StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
            }
        });
    }
}
