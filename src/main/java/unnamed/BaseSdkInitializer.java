package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.listeners.IPrivacyPolicyListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.xmiles.tool.launch.bean.GroupInfoBean;
import com.xmiles.tool.network.response.IResponse;

import java.util.List;

public abstract class BaseSdkInitializer implements SdkInitializer {


    private boolean initialized = false;

    private void initWhenReady(Application application,String channel){

        if (DeveloperModeDetector.isDebugEnabled(application)) {
            Logger.info(StringDecoder.decode(""),StringDecoder.decode(""));
            return;
        }
        TaskScheduler.postDelayed(() -> fetchConfigAndInit(application,channel),5000);
    }

    // Runs only once: fetches the server value and initializes the dependent services with it.
    private void fetchConfigAndInit(Application application, String channel) {
        if (!initialized) {
            initialized = true;
            Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + FeatureGate.getStatusInfo());
            Logger.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + FeatureGate.getStatusInfo());
            NetRequest.create(ApiHosts.buildUrl(StringDecoder.decode("")))
                    .execute(new IResponse<JSONObject>() {
                @Override
                public void onFailure(String code, String message) {
                    Logger.info(StringDecoder.decode(""),
                            StringDecoder.decode("") + FeatureGate.getStatusInfo());
                }

                @Override
                public void onSuccess(JSONObject result) {
                    if (result != null) {
                        String configValue = result.getString(StringDecoder.decode(""));
                        Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + configValue);
                        String prdId = ServiceLocator.getInstance().getAppInfo().getPrdId();
                        ServiceLocator.getInstance().getTrackService().init(application, channel, prdId, null, ConfigStore.isDebug(), !ApiHosts.isTestServer() ? 1 : 0, configValue);
                        Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + configValue);
                        String extra = ServiceLocator.getInstance().getAppInfo().getExtraParam();
                        ServiceLocator.getInstance().getStatService()
                                .init(application, configValue, prdId, TextUtils.isEmpty(extra) ? "" : extra, ConfigStore.isDebug(),
                                !ApiHosts.isTestServer() ? 1 : 0);
                        ServiceLocator.getInstance().getStatService().setEnabled(true);
                        ServiceLocator.getInstance().getConfigProvider().setServerConfig(application, configValue);
                    } else {
                        Logger.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + FeatureGate.getStatusInfo());
                    }
                }
            });
        }
    }




    @Override
    public void requestData(Context context, boolean isFirst, String is, boolean cold, IResponse response) {
        Logger.info(StringDecoder.decode(isFirst?"":""),StringDecoder.decode(""));
        if (response == null) {
            response = new IResponse<Object>() {
                @Override
                public void onFailure(String code, String message) {

                }

                @Override
                public void onSuccess(Object result) {

                }
            };
        }
        ResponseService.getInstance().fetchData(isFirst, is,cold,response);
    }

    @Override
    public void initCoreSdk(Application application) {
       initWhenReady(application,FeatureGate.getServerKey());
    }


    @Override
    public void initCrashReporting(Application application) {
        TaskScheduler.post(() -> {
            Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
            strategy.setAppChannel(ChannelUtil.getChannel(application));
            CrashReport.initCrashReport(application, ServiceLocator.getInstance().getBuildConfig().getCrashAppId(), ConfigStore.isDebug(), strategy);
        });
    }

    @Override
    public void initPush(Application application) {
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setLbsEnable(application, false);
                JPushInterface.setDebugMode(ConfigStore.isDebug());
                JPushInterface.init(application);
                ThreadUtils.runInGlobalWorkThreadDelay(() -> Logger.report(StringDecoder.decode(""),
                                StringDecoder.decode(DeviceInfo.isTestEnv() ? "" : ""),DeviceInfo.getRegion()),
                        5000);
                Logger.info(StringDecoder.decode(""),StringDecoder.decode(""));
            }
        },7000);
    }

    @Override
    public void initAdSdk(Application application, boolean calculateFlag) {
        Logger.info(StringDecoder.decode(calculateFlag? "" : ""), StringDecoder.decode(""));
        if (ConfigStore.isDebug()){
            SceneAdSdk.deviceId(DeviceUtil.getDeviceId(application));
        }
        SceneAdParams sceneAdParams = createAdParams(application);
        IPrivacyPolicyListener originalListener = sceneAdParams.getPrivacyPolicyListener();
        sceneAdParams.setPrivacyPolicyListener(new PrivacyPolicyWrapper(originalListener));
        if (calculateFlag) {
            SceneAdSdk.preInit(application, sceneAdParams);
        } else {
            SceneAdSdk.init(application, sceneAdParams);
        }

        LogUtils.setDebug(Analytics.isDebugMode());
    }

    public class PrivacyPolicyWrapper implements IPrivacyPolicyListener {
        private IPrivacyPolicyListener delegate;
        public PrivacyPolicyWrapper(IPrivacyPolicyListener listener){
            delegate = listener;
        }

        @Override
        public void revoked() {
            Logger.info(StringDecoder.decode(""),StringDecoder.decode(""));
            FeatureGate.setPrivacyAgreed(false);
            FeatureGate.setPrivacyToken("");
            FeatureGate.setPolicyFlag(false);
            if (delegate != null){
                delegate.revoked();
            }
        }
    }

    @Override
    public void initWithChannel(Application application, String channel) {
        initWhenReady(application,channel);
    }

    @Override
    public void initUmeng(Application application, boolean preInit) {
        TaskScheduler.postDelayed(()->{
            Logger.info(StringDecoder.decode(preInit ? "" : ""), StringDecoder.decode(""));
            if (preInit) {
                //友盟预初始化
                UMConfigure.preInit(application, ServiceLocator.getInstance().getBuildConfig().getUmengAppKey(), ChannelUtil.getChannel(application));
                UMConfigure.setLogEnabled(ConfigStore.isDebug());
            } else {
                //友盟分享sdk初始化
                UMConfigure.setLogEnabled(ConfigStore.isDebug());
                UMConfigure.init(application, ServiceLocator.getInstance().getBuildConfig().getUmengAppKey(), ChannelUtil.getChannel(application), UMConfigure.DEVICE_TYPE_PHONE, ServiceLocator.getInstance().getBuildConfig().getUmengSecret());
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(application).setShareConfig(config);
                PlatformConfig.setWeixin(ServiceLocator.getInstance().getAppInfo().getWeixinAppId(), ServiceLocator.getInstance().getAppInfo().getWeixinSecret());
                PlatformConfig.setWXFileProvider(application.getPackageName() + StringDecoder.decode(""));
            }},3000);
    }

    @Override
    public void fetchPrivacyStatus(Context activity, IResponse<Boolean> callback) {
        Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
        IResponse<Boolean> privacyCallback = callback == null ? new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean status) {
                FeatureGate.setPrivacyStatus(status);
            }
            @Override
            public void onFailure(String code, String message) {
            }
        } : callback;

        ResponseService.getInstance().queryPrivacyStatus(privacyCallback);
    }

    @Override
    public void fetchConfig(IResponse<JSONObject> callback) {
        ResponseService.getInstance().fetchConfig(callback);
    }

    @Override
    public void initDeferred(Application application) {
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },6000);
    }

    @Override
    public void reportAppActive(Context application) {

        ResponseService.getInstance().sendActive(application, new IResponse<Object>() {
            @Override
            public void onFailure(String code, String message) {

            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    @Override
    public void queryAgreementState(IResponse<Boolean> callback) {
        ResponseService.getInstance().queryAgreementState(callback);
    }
    @Override
    public void fetchGroupAndInit(Application application) {
        ResponseService.getInstance().queryGroups(new IResponse<List<GroupInfoBean>>() {
            @Override
            public void onFailure(String code, String message) {
                initAfterGroupFetch(application);
            }
            @Override
            public void onSuccess(List<GroupInfoBean> result) {
                for (GroupInfoBean g : result) {
                    if (g.getDesc().equalsIgnoreCase(StringDecoder.decode(""))) {
                        saveGroupInfo(g.toJSONString());
                    }
                }
                initAfterGroupFetch(application);
            }
        });
    }

}
