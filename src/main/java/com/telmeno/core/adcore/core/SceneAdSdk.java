package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.telmeno.core.adcore.ad.cache.AdCacheManager;
import com.telmeno.core.adcore.ad.controller.AccountController;
import com.telmeno.core.adcore.ad.controller.UploadShenceController;
import com.telmeno.core.adcore.ad.installstatistics.ADClickInstallStatistics;
import com.telmeno.core.adcore.ad.loader.AdPreLoader;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.loader.user.UserManagement;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.component.IPartIniter;
import com.telmeno.core.adcore.config.SdkConfigController;
import com.telmeno.core.adcore.core.aurp.ARPUCenter;
import com.telmeno.core.adcore.core.event.UserIdChangeEvent;
import com.telmeno.core.adcore.core.launch.LaunchUtils;
import com.telmeno.core.adcore.core.listeners.IShumengInitListener;
import com.telmeno.core.adcore.core.riskManagement.ShumeiManager;
import com.telmeno.core.adcore.global.IProcess;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.adcore.oaid.OaidHelper;
import com.telmeno.core.adcore.utils.ap.ParamUtils;
import com.telmeno.core.adcore.utils.ap.SignatureCheckUtil;
import com.telmeno.core.adcore.utils.channel.ChannelUtils;
import com.telmeno.core.adcore.utils.common.CountDownTypeLatch;
import com.telmeno.core.adcore.web.SceneWebFragment;
import com.telmeno.core.adcore.web.event.WebMessageBean;
import com.telmeno.core.adcore.web.event.WebMessageEvent;
import com.telmeno.core.base.BaseApplicationProxy;
import com.telmeno.core.base.BaseFragment;
import com.telmeno.core.base.beans.GeneralWinningDialogBean;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.sign.SignInDialogBean;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.base.log.LogManagement;
import com.telmeno.core.base.logout.LogoutUiStyle;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.net.SecureVerifier;
import com.telmeno.core.base.net.imageLoader.ImageOptionUtils;
import com.telmeno.core.base.services.IAliLoginService;
import com.telmeno.core.base.services.IInnerBuyService;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.IWeChatService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.base.wx.IWxLoginCallback;
import com.telmeno.core.debug.ADLogPageDebug;
import com.telmeno.core.debug.DebugPage;
import com.telmeno.core.debug.TestCommonUseProperties;
import com.telmeno.core.debug.check.CheckImpl;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.IDeviceAttributionCallback;
import com.telmeno.core.deviceActivate.IPrejudgeNatureCallback;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.deviceActivate.operation.AppOperationController;
import com.telmeno.core.deviceActivate.operation.AppOperationStatusCallBack;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.encode.EncodeUtils;
import com.telmeno.core.heartbeat.HeartbeatUtil;
import com.telmeno.core.privacyAgreement.IPrivacyAgreementCallback;
import com.telmeno.core.privacyAgreement.PrivacyCategoryHelper;
import com.telmeno.core.sensorsdata.SensorsDataLifecycleCallbacks;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import com.telmeno.core.sensorsdata.StatisticsDataApi;
import com.telmeno.core.standard.CheckMarketStandardUtil;
import com.telmeno.core.standard.StandardPermissions;
import com.telmeno.core.statistics.StatisticsManager;
import com.telmeno.core.statistics.sa.SaDistinctIdUtil;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UroiSdk;
import unnamed.UroiAppLog;
import unnamed.SdkInitializer;
import unnamed.DebugConfig;
import unnamed.StringDecoder;
import unnamed.InitConfig;

/**
 * SDK 对外入口
 */
public class SceneAdSdk {


    /**
     * 微信登录回调
     */
    private static IWxLoginCallback sWxLoginCallback;

    /**
     * 网页授权登录结果回调
     */
    private static IWxCallback sWxCallback;

    private static SceneInnerImplRiskManager sRiskManager;
    private static Application sApplication;
    private static SceneAdParams params;
    private static String sCurrentProcessName;
    private static boolean sIsInit = false;
    private static boolean sIsOnlyPreInit = false;
    private static List<SceneAdFacade> sceneAdFacadList;
    private static boolean sIsRegisterInstallReceiver;
    private static KuaiShouCallbackInfo sKuaiShouCallbackInfo;
    /**
     * 是否已初始化CSJ uroi sdk
     */
    private static boolean sHasCsjUroiSdkInit;

    private static MdidInfo sMdidInfo = new MdidInfo();
    private static String sActivityChannelCache = null ;

    private SceneAdSdk() {
    }


    /**
     * 等待登录与获取cdid两个结果
     */
    private static final CountDownTypeLatch loginLatch = new CountDownTypeLatch(2);
    private static final int TYPE_LOGIN=1;
    private static final int TYPE_GET_CDID=2;


    @MainThread
    public static void init(Application application, SceneAdParams adParams) {
        if (sIsInit) {
            return;
        }
        if (adParams.isDebug()) {
            String channel = adParams.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                // 调试模式下渠道号必须为数字
                Integer.parseInt(channel);
            }
        }
        Utils.init(application);
        sApplication = application;
        LogUtils.setDebug(adParams.isDebug());
        params = adParams;
        BaseApplicationProxy.init(application);
        //记录app首次打开时间
        ParamUtils.saveFirstOpenAppTime(application);

        SystemClock.currentThreadTimeMillis();

        initShuMengSDK(sApplication,params);


        if (!checkNeedInit(application)) {

            return;
        }

        closeAndroidPDialog();

        DeviceActivateManagement.getInstance().init();
        if (!sIsOnlyPreInit) {
            initOnlyOnceTime();
        }

        AdConfigCenter.getInstance().loadConfigGlobalConfig();

        if (sRiskManager == null) {
            sRiskManager = new SceneInnerImplRiskManager();
        }

        sRiskManager.initAidSdk(sApplication, params);


        ImageOptionUtils.initImageLoaderConfig(sApplication);
        SourceManager.buildInstance(adParams);


        sIsInit = true;
        sIsOnlyPreInit = false;


        if (isMainProcess(sApplication)) {
            // 发送启动统计数据
            StatisticsManager.getIns(application).doLaunchStatistics();
            asyncInit(application);
        }
        if (adParams.getMaxAdCacheMinute() >= 0) {
            AdCacheManager.getDefault().setMaxCacheTime(adParams.getMaxAdCacheMinute());
        }

        if (!TextUtils.isEmpty(params.getCsjGameAppId()))
            initCSJGameSdk();
        else{
            LogUtils.logw(null,StringDecoder.decode(""));
        }

        postInit();
        ADClickInstallStatistics.getInstance().autoScan();
        if (isDebug()) {
            CheckImpl.create().checkCatch(application);
        }

    }

    public static void applicationCreate(Context context) {
    }

    private static void initCSJGameSdk() {
        StringDecoder.decode("");
        String pkName = sApplication.getPackageName();
        String processPrefix = pkName + StringDecoder.decode("");
        String processName = getCurrentProcessName();
        boolean isMainProcess = processName.equals(pkName) || processName.startsWith(processPrefix);
        if (!isMainProcess) {
            LogUtils.logw((String)null, StringDecoder.decode("") + processName);
        } else {
            LogUtils.logi((String)null, StringDecoder.decode("") + processName);
            IPartIniter initer = null;
            try {
                Class c = Class.forName(StringDecoder.decode(""));
                initer = (IPartIniter) c.newInstance();
            } catch (Exception e) {
                LogUtils.loge((String)null, StringDecoder.decode(""));
            }

            if (initer != null) {
                initer.init(sApplication);
            }

        }
    }

    /**
     * 初始化穿山甲uroi sdk
     */
    public static void initCsjUroiSdk(String appId, @Nullable String channel) {
        if (channel == null || channel.length() == 0) {
            channel = StringDecoder.decode("");
        }
        InitConfig initConfig = new InitConfig(appId, channel);
        UroiAppLog.init(getApplication(), initConfig);
        UroiSdk.init(getApplication(), appId);
        UroiSdk.setDebug(params.isDebug());
        sHasCsjUroiSdkInit = true;
    }

    public static void initKuaiShouCallbackSdk(String clickId, long adId) {
        sKuaiShouCallbackInfo = new KuaiShouCallbackInfo(clickId, adId);
    }

    private static void asyncInit(Application application) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            SdkConfigController.getInstance(application).requestConfig(null);
            if (params != null && params.isNeedInitOaid()) {
                autoGetOAID();
            }
            if (params != null && params.isNeedRequestIMEI()) {
                autoGetIMEI();
            }
            if(params != null ) {
                accountLogin();
            }
            if (params != null && !TextUtils.isEmpty(params.getShumeiAppId())) {
                ShumeiManager.getInstance().init(application, params.getShumeiAppId());
            }
            HeartbeatUtil.startHeartbeat();
        });

    }

    public static void backPrivacyAgreementAuthorize(Activity activity) {
        PrivacyManager.getInstance().backPrivacyAgreementAuthorize(activity);
    }

    /**
     * 初始化数盟sdk
     */
    private static void initShuMengSDK(Application application, SceneAdParams params) {
        String shuMengAppKey = params.getShuMengAppKey();
        if (TextUtils.isEmpty(shuMengAppKey)) {
            if(params.getShumengInitListener()!=null){
                params.getShumengInitListener().onShumengResult(false,null);
            }
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }

        SharePrefenceUtils sha = new SharePrefenceUtils(application, StringDecoder.decode(""));
        String oldCdid = sha.getString(StringDecoder.decode(""));
        Main.init(application, shuMengAppKey);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.getQueryID(application, params.getActivityChannel(), null, 1, s -> {
            boolean hasCdid = false;
            if (!TextUtils.isEmpty(s)) {
                for (char c : s.trim().toCharArray()) {
                    if (c != '0') {
                        hasCdid = true;
                        break;
                    }
                }
            }
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + s);
            if (!hasCdid) {
                LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
                cdId(null);
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                cdId(s);
                StatisticsManager.getIns(application).uploadPackages();
            }
            loginLatch.countDown(TYPE_GET_CDID);
            if(params.getShumengInitListener()!=null){
                params.getShumengInitListener().onShumengResult(hasCdid,getMdidInfo().getCdid());

            }

        });
        /*
         * 等待登录与获取cdid完成后，cdid与上次保存的不一致时更新用户cdid
         */
        CommonCachedExecutors.runInThread(() -> {
            try {
                loginLatch.await(20L, TimeUnit.SECONDS);
            } catch (Exception e) {
                LogUtils.logw(StringDecoder.decode(""),StringDecoder.decode(""));
            }
            MdidInfo mdidInfo = sMdidInfo;
            if (mdidInfo == null || TextUtils.isEmpty(mdidInfo.getCdid())) {
                LogUtils.logw(StringDecoder.decode(""),StringDecoder.decode(""));
            } else {
                String newCdid = sMdidInfo.getCdid();
                if (newCdid.equals(oldCdid)) {
                    LogUtils.logw(StringDecoder.decode(""),StringDecoder.decode(""));
                } else {
                    LogUtils.logi(StringDecoder.decode(""),StringDecoder.decode(""));
                    ModuleService.getService(IUserService.class).updateUserCdid(newCdid, object -> {
                        //用户状态更新成功时，保存本次的cdid，用于下一次比较
                        sha.putString(StringDecoder.decode(""), newCdid);
                        LogUtils.logi(StringDecoder.decode(""),StringDecoder.decode(""));
                    }, error -> {
                        LogUtils.logi(StringDecoder.decode(""),StringDecoder.decode("") + error.networkResponse);
                    });
                }
            }
        });

    }

    public static String getUserIdentify() {
        return params.getUserIdentify();
    }

    /**
     * 获取渠道，未获取到时使用默认渠道
     */
    public static String getCurChannel(Context application) {
        String channel = null;
        if (params != null) {
            channel = params.getChannel();
        }
        if (application != null) {
            if (isDebug()) {
                String chanleDebug = TestCommonUseProperties.getInstance().getProperties(StringDecoder.decode(""), null);
                if (chanleDebug != null) {
                    channel = chanleDebug;
                }
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelUtils.getChannelFromApk(application);
            }
        }
        if (TextUtils.isEmpty(channel)) {
            channel = StringDecoder.decode("");
        }
        return channel;
    }

    /**
     * 获取当前渠道
     */
    public static String getCurChannel() {
        return getCurChannel(sApplication);
    }

    public static boolean isDebug() {
        if (params == null) {
            return false;
        }
        return params.isDebug();
    }

    /**
     * 预初始化，只初始化基础能力
     */
    @MainThread
    public static void preInit(Application application, SceneAdParams sparams) {
        sApplication = application;
        if (!checkNeedInit(sApplication)) {

            return;
        }
        params = sparams;
        LogUtils.setDebug(params.isDebug());
        //构造BaseApplication
        BaseApplicationProxy.init(application);
        DeviceActivateManagement.getInstance().init();
        if (!sIsInit) {
            sIsOnlyPreInit = true;
            initOnlyOnceTime();
        }
        if (isMainProcess(sApplication)) {
            if (sparams.isNeedInitOaid()) {
                autoGetOAID();
            }
            //自动登录
            accountLogin();
        }
    }

    /**
     * 初始化统计sdk,日志sdk等
     */
    private static void initOnlyOnceTime() {
        MMKV.initialize(sApplication);
        if (isDebug()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        ModuleService.init(sApplication);
        // 初始化日志开关
        if (params.getLogConfig() == null) {
            // 如果之前有缓存，则使用之前缓存的数据
            LogConfigE[] logConfigCache = ADLogPageDebug.getCacheEnableLog();
            LogManagement.getInstance().initEnableLog(logConfigCache);
        } else {
            LogManagement.getInstance().initEnableLog(params.getLogConfig());
        }
        boolean mainProcess = isMainProcess(sApplication);
        if (mainProcess) {
            //监听activity切换相关
            SceneInnerImplActivityLifecycle activityLifecycle = new SceneInnerImplActivityLifecycle(params);
            sApplication.registerActivityLifecycleCallbacks(activityLifecycle);
        }
        StatisticsManager.getIns(sApplication).init();
        if (mainProcess && params != null && params.isEnableInnerTrack()) {
            // 神策数据
            sApplication.registerActivityLifecycleCallbacks(new SensorsDataLifecycleCallbacks());
            StatisticsDataAUtils.initUserProperties();
            StatisticsDataAUtils.registerSuperProperties();
        }
        if (params != null) {
            DebugConfig.debug = params.isDebug();
            SceneInnerImpl.getInstance().setFlags(params.getFlags());
        }
        SdkInitializer.init(sApplication);

        Machine.initUserAgent(sApplication);

        AdConfigCenter.getInstance().initConfig();

        // 设置隐私类目配置
        PrivacyCategoryHelper.initConfig(params.getPrivacyCategory());
    }

    /**
     * 账号登录
     */
    private static void accountLogin() {
        if (PrivacyManager.getInstance().isDisableAndroidId()) {
            return;
        }
        ModuleService.getService(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
            @Override
            public void onResponse(WxUserLoginResult response) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + response.toString());
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + response.toString());
                // 用户登录回调,将登录结果透传给外面
                if (sWxCallback != null) {
                    sWxCallback.loginCallback(response);
                }
                if (sRiskManager != null) {
                    sRiskManager.bindingUuid();
                }

                loginLatch.countDown(TYPE_LOGIN);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                // 用户登录回调,将登录结果透传给外面
                if (sWxCallback != null) {
                    sWxCallback.loginCallback(null);
                }
            }
        });
    }

    /**
     * 创建用户
     */
    public static void createAccount() {
        IUserService ser = ModuleService.getService(IUserService.class);
        if (ser == null) return;
        WxUserLoginResult user = ser.getWxUserInfo();
        if (user != null) {
            // 用户已经存在,不需要创建
            return;
        }
        accountLogin();
    }

    public static void addOperationCount() {
        UserManagement.getInstance().addOperationCount();
    }

    public static boolean isMainProcess(Context application) {
        return TextUtils.equals(getCurrentProcessName(), application.getPackageName());
    }

    private static boolean checkNeedInit(Application application) {
        boolean need = true;
        try {
            String currentProcessName = getCurrentProcessName();
            if (currentProcessName != null) {
                currentProcessName = currentProcessName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                if (IProcess.DONE_INIT_PROCESS.contains(currentProcessName)) {
                    need = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return need;
    }

    public static String getCurrentProcessName() {
        return getCurrentProcessName(sApplication);
    }

    public static String getCurrentProcessName(Context context) {
        if (TextUtils.isEmpty(sCurrentProcessName)) {
            sCurrentProcessName = com.telmeno.core.base.utils.device.AppUtils.getCurProcessName(context);
        }
        return sCurrentProcessName;
    }

    private static void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> aClass = null;
            aClass = Class.forName(StringDecoder.decode(""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class clazz = Class.forName(StringDecoder.decode(""));
            Method declaredMethod = clazz.getDeclaredMethod(StringDecoder.decode(""));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field declaredField = clazz.getDeclaredField(StringDecoder.decode(""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void autoGetOAID() {
        if (!params.isNeedInitOaid()) {
            throw new IllegalStateException((StringDecoder.decode("")));
        }
        OaidHelper.getInstance(sApplication).getOaid(sApplication, new Runnable() {
            @Override
            public void run() {
                if (sRiskManager != null) {
                    sRiskManager.updateAidUuid(params);
                }
            }
        });
    }

    public static void autoGetIMEI() {
        if (!params.isNeedRequestIMEI()) {
            throw new IllegalStateException((StringDecoder.decode("")));
        }
        StandardPermissions.getInstance().requestImei(sApplication);
    }

    public static void callWxLoginAuthorization(Context context, IWxCallback wxCallback) {
        ModuleService.getService(IWeChatService.class).callWxLoginAuthorize(context, 1, wxCallback);
    }

    public static void callAliLoginAuthorization(Activity activity, IAliCallback aliCallback) {
        ModuleService.getService(IAliLoginService.class).callAliLoginAuthorize(activity, aliCallback);
    }


    public static FunctionInnerBuy innerBuy() {
        if (sIsInit) {
            IInnerBuyService ser = ModuleService.getService(IInnerBuyService.class);
            if (ser != null) {
                return ser;
            }

        }
        return new IInnerBuyService.EmptyService();
    }


    public static void triggerBehavior(int behavior, String bizId) {
        // 以下行为类型不通过此方法上报
        switch (behavior) {
            case 5:
            case 6:
            case 7:
            case 10:
            case 10029:
            case 10030:
                return;
            default:
                break;
        }
        DeviceActivateManagement.getInstance().requestCommonBehavior(behavior, bizId);
    }

    @Deprecated
    public static void triggerBehavior() {
        DeviceActivateManagement.getInstance().requestBehavior(6);
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static void registerWxWebLoginCallback(IWxLoginCallback callback) {
        sWxLoginCallback = callback;
    }


    /**
     * 设置微信登录回调接口， 统一有SDK作分发处理
     * （结果最终返回到IWebLoginCallback）
     * 使用示例：
     * 1. 在Application注册回调：
     * SceneAdSdk.registerWxWebLoginCallback(webLoginCallback);
     * 2. 在某界面，设置结果回掉：
     * SceneAdSdk.setWebAuthorizeListener(this);
     */
    public static void setWebAuthorizeListener(IWxCallback callback) {
        sWxCallback = callback;
        ModuleService.getService(IWeChatService.class).setWebWxLoginCallback(callback);
    }


    public static void showGeneralWinningDialog(String amount, @NonNull SceneAdPath adPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog(amount, adPath);
    }

    public static void showGeneralWinningDialog(GeneralWinningDialogBean bean, @NonNull SceneAdPath adPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog(bean, adPath);


    }

    public static void showGeneralWinningDialog2(GeneralWinningDialogBean bean, @NonNull SceneAdPath adPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog2(bean, adPath);
    }

    public static void showSignInDialog(SignInDialogBean signInDialogBean, SceneAdPath adPath) {
        ModuleService.getService(ISupportService.class).showSignInDialog(signInDialogBean, adPath);
    }

    public static String signRequestBody(@NonNull String body) {
        return EncodeUtils.signRequestBody(body);
    }


    /**
     * 用来通知web页面的消息事件
     */
    public static void notifyWebPageMessage(String what, String data) {
        EventBus.getDefault().post(new WebMessageEvent(0, new WebMessageBean(what, data)));
    }

    /**
     * 恢复用户账号
     */
    public static void restoreAccount(Context context) {
        if (!hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        AccountController.getInstance(context).restoreAccount(null, null);
    }

    /**
     * 获取aid
     */
    @Nullable
    public static String getAidUuid() {
        return sRiskManager == null ? null : sRiskManager.getAidUuid();
    }

    /**
     * gotoLogin
     */
    public static void gotoLogin() {
        verifyInstance();
        params.getGotoLoginHandler().gotoLogin();
    }


    /**
     * 获取请求头
     */
    public static JSONObject getRequestHeader() {
        if (params != null && params.getRequestHeaderHandler() != null) {
            // sdk的用户接入了请求头，需要通过改方法处理请求头
            JSONObject reqheader = params.getRequestHeaderHandler().getRequestHeader();
            String androidId = Machine.getAndroidId(sApplication);
            try {
                if (!reqheader.has(StringDecoder.decode(""))) {
                    String rawAndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        rawAndroidId = EncodeUtils.encryptAesWeb(androidId);
                    }
                    reqheader.put(StringDecoder.decode(""), rawAndroidId);
                }

                if (!reqheader.has(StringDecoder.decode(""))) {
                    String aesAndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        aesAndroidId = AESUtils.encrypt(androidId);
                    }
                    reqheader.put(StringDecoder.decode(""), aesAndroidId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return reqheader;
        }

        JSONObject input_obj = new JSONObject();
        try {
            String androidId = Machine.getAndroidId(sApplication);
            input_obj.put(StringDecoder.decode(""), params.getPrdid());
            input_obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
            try {
                String aesAndroidId;
                if (TextUtils.isEmpty(androidId)) {
                    aesAndroidId = "";
                } else {
                    aesAndroidId = AESUtils.encrypt(androidId);
                }
                input_obj.put(StringDecoder.decode(""), aesAndroidId);
                String rawAndroidId;
                if (TextUtils.isEmpty(androidId)) {
                    rawAndroidId = "";
                } else {
                    rawAndroidId = EncodeUtils.encryptAesWeb(androidId);
                }
                input_obj.put(StringDecoder.decode(""), rawAndroidId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return input_obj;
    }

    public static String createRequestHeaderStr(Context context) {
        JSONObject jsonObject = NetSeverUtils.getPheadJson(context);
        try {
            long time = System.currentTimeMillis();
            jsonObject.put(StringDecoder.decode(""), time);
            String encrypt = EncodeUtils.generateSign(jsonObject);
            jsonObject.put(StringDecoder.decode(""), encrypt);
            SecureVerifier.SecureVerifyAdHead(jsonObject);
        } catch (JSONException e) {
        }

        return jsonObject.toString();
    }

    /**
     * 获取应用版本号,该号由外部传入,由外部负责更新
     */
    public static String getAppVersion() {
        verifyInstance();
        return params.getAppVersion();
    }

    /**
     * 获取应用版本号,该号由外部传入,由外部负责更新
     */
    public static int getAppVersionCode() {
        verifyInstance();
        return params.getAppVersionCode();
    }

    /**
     * 获取用户唯一id
     */
    public static String getUserId() {
        IUserService ser = ModuleService.getService(IUserService.class);
        if (ser != null) {
            WxUserLoginResult localUser = ser.getWxUserInfo();
            if (localUser != null) {
                return localUser.getUserId();
            }
        }
        return null;
    }

    public static String getWxAppId() {
        return params.getWxAppId();
    }

    private static void verifyInstance() {
        if (!sIsInit) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public static IWxLoginCallback getWxLoginCallback() {
        return sWxLoginCallback;
    }

    /**
     * 获取阿里用户id
     */
    public static String getALiUserId() {
        IUserService ser = ModuleService.getService(IUserService.class);
        if (ser != null && ser.getWxUserInfo() != null) {
            return ser.getWxUserInfo().getAliUserId();
        }
        return null;
    }

    public static boolean isLogin() {
        String userId = params.getUserIdentify();
        return !TextUtils.isEmpty(userId);
    }

    public static boolean isTest() {
        return netMode() != 1;
    }

    public static int netMode() {
        return params == null ? 1 : params.getNetMode();
    }

    public static void openDebugPage(Activity activity) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        DebugPage debugPage = new DebugPage(activity);
        debugPage.show();
    }

    public static void openLogoutPage(Activity activity) {
        if (!hasSdkInit()) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        try {
            JSONObject launchParams = new JSONObject();
            launchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
            JSONObject paramObject = new JSONObject();
            paramObject.put(StringDecoder.decode(""), NetSeverUtils.getHost2()
                    + StringDecoder.decode("")
                    + AppUtils.getAppName());
            paramObject.put(StringDecoder.decode(""), true);
            launchParams.put(StringDecoder.decode(""), paramObject);
            LaunchUtils.launch(activity, launchParams.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void personalEnable(boolean enable) {
        if (params == null) {
            return;
        }
        SourceManager.buildInstance(params).personalEnable(enable);
    }

    /**
     * 获取设备标识信息
     */
    public static MdidInfo getMdidInfo() {
        return sMdidInfo;
    }

    public static boolean hasSdkInit() {
        return sIsInit;
    }

    public static boolean isOnlyPreInit() {
        return sIsOnlyPreInit;
    }

    public static void onActivityStart(Activity activity) {
        verifyInstance();
        List<AdSource> sources = SourceManager.getInstance().getAdSourceList();
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).initWhenActivityStart(activity);
        }
    }

    public static void pageShowStatistic(String pageName) {
        StatisticsManager.getIns(sApplication).doPageShowStatistics(pageName);
    }

    public static void pageHideStatistic(String pageName, long staySec) {
        StatisticsManager.getIns(sApplication).doPageHideStatistics(pageName, staySec);
    }


    public static void registerInstallReceiver() {
        if (!sIsRegisterInstallReceiver) {
            AppInstallReceiver receiver = new AppInstallReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(""));
            filter.addDataScheme(StringDecoder.decode(""));
            filter.setPriority(1000);
            sApplication.registerReceiver(receiver, filter);
            sIsRegisterInstallReceiver = true;
        }
    }

    public static void uploadAppStartEvent() {
        StatisticsManager.getIns(sApplication).doAppStartStatistics();
    }

    public static MdidInfo oaid(String oaid) {
        sMdidInfo.setOaid(oaid);
        return sMdidInfo;
    }

    public static MdidInfo udid(String udid) {
        sMdidInfo.setUdid(udid);
        return sMdidInfo;
    }

    public static MdidInfo cdId(String cdid) {
        sMdidInfo.setCdid(cdid);
        return sMdidInfo;
    }

    public static MdidInfo aaid(String aaid) {
        sMdidInfo.setAaid(aaid);
        return sMdidInfo;
    }

    public static MdidInfo vaid(String vaid) {
        sMdidInfo.setVaid(vaid);
        return sMdidInfo;
    }

    public static MdidInfo deviceId(String deviceId) {
        sMdidInfo.setDeviceid(deviceId);
        return sMdidInfo;
    }

    /**
     * cp设置一个唯一标识userId 或 prdid也行
     */
    public static void updateUserIdentify(String distinctId) {
        verifyInstance();
        String oldDistinctId = params.getUserIdentify();
        params.setUserIdentify(distinctId);
        if(!TextUtils.equals(oldDistinctId,distinctId)) {
            EventBus.getDefault().post(
                    new UserIdChangeEvent(1, distinctId));
        }
    }

    /**
     * 获取用户设置的Prdid
     */
    public static String getPrdid() {
        return params != null ? params.getPrdid() : "";
    }


    public static void updateActivityChannel(String activityChannel) {
        if (!sIsInit) {
            sActivityChannelCache = activityChannel ;
            return;
        }
        verifyInstance();

        if( TextUtils.isEmpty(activityChannel) ) {
            return;
        }

        if( params != null ) {
            params.setActivityChannel(activityChannel);
        }

        UploadShenceController.getInstance(sApplication).updateUserActivityChannel(activityChannel);
    }

    private static void postInit() {
        if(!TextUtils.isEmpty(sActivityChannelCache)) {
            updateActivityChannel(sActivityChannelCache);
            sActivityChannelCache = null ;
        }
    }

    /**
     * 获取用户设置的activityChannel
     */
    public static String getActivityChannel() {
        return params != null ? params.getActivityChannel() : "";
    }


    /**
     * 添加一个全局观察者，观察所有页面的广告回调
     */
    public static SceneAdFacade registerFacade(Context context, ISceneAdObserver obServer) {
        verifyInstance();
        if (sceneAdFacadList == null) {
            sceneAdFacadList = new ArrayList<>();
        }
        SceneAdFacade facade = new SceneAdFacade(context, obServer);
        sceneAdFacadList.add(facade);
        return facade;
    }

    public static void unRegisterFacade(SceneAdFacade facade) {
        verifyInstance();
        if (sceneAdFacadList != null && sceneAdFacadList.contains(facade)) {
            sceneAdFacadList.remove(facade);
        }

    }

    public static Application getApplication() {
        if (sApplication == null) {
            return Utils.getApp();
        }
        return sApplication;
    }

    /**
     * 是否处于审核模式
     */
    public static boolean isInAuditMode() {
        return SceneInnerImpl.getInstance().isAuditMode();
    }

    /**
     * 设置审核模式
     */
    public static void setAuditMode(boolean auditMode) {
        SceneInnerImpl.getInstance().setAuditMode(auditMode);
    }

    /**
     * 是否禁用androidID
     */
    public static boolean isDisableAndroidId() {
        return PrivacyManager.getInstance().isDisableAndroidId();
    }

    /**
     * 设置是否禁用androidID
     */
    public static void disableAndroidId(Application application, boolean isFormat) {
        disableAndroidId(application, isFormat, true);
    }
    /**
     * 设置是否禁用androidID
     */
    public static void disableAndroidId(Application application, boolean isFormat, boolean autoLogin) {
       sApplication = application;
        PrivacyManager.getInstance().setDisableAndroidId(isFormat, autoLogin);
    }

    /**
     * 校验apk签名
     */
    public static boolean checkApkSignature(String signStr) {
        return SignatureCheckUtil.checkApkSignature(sApplication, signStr);
    }

    /**
     * 查询应用的状态
     *
     * @param backInterface 接口可以为null
     */
    public static void checkAppUnusable(Activity activity, AppOperationStatusCallBack backInterface) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
        }
        CheckMarketStandardUtil.hasUsed(0);
        AppOperationController.getInstance().appOperationStatus(backInterface);
    }
    /**
     * 离线查询应用的状态
     */
    public static boolean checkAppUnusableOffline() {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return false;
        }
        return AppOperationController.getInstance().checkAppUnusableOffline();
    }


    /**
     * 查询用户注销状态
     */
    @Deprecated
    public static void checkUserLogout(Activity context) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        if( params.isEnableInnerAttribution() ) {
            AccountController.getInstance(context).accountCheckStatus(context);
        } else {
            onlyCheckUserLogout(context);
        }
    }

    @Deprecated
    public static void onlyCheckUserLogout(Activity context) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        AccountController.getInstance(context).accountCheckStatus(isNeedLogout -> {
            if (isNeedLogout) {
                LogoutHintActivity.start(context);
            }
        });
    }

    /**
     * 离线查询用户是否已注销
     *
     * @return true已注销
     * false未注销
     */
    @Deprecated
    public static boolean checkUserLogoutOffline() {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return false;
        }
        return AccountController.getInstance(sApplication).checkAccountIsLogout();
    }


    public static void preLoadAd() {
        if (!hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        AdPreLoader.getInstance().preLoadAd();
    }

    /**
     * 主动拉取一次策略配置
     */
    public static void roaConfig() {
        SdkConfigController.getInstance(getApplication()).requestConfig(null);
    }

    public static boolean hasCsjUroiSdkInit() {
        return sHasCsjUroiSdkInit;
    }

    public static boolean hasInitKuaiShouCallbackSdk() {
        return !(sKuaiShouCallbackInfo == null || TextUtils.isEmpty(sKuaiShouCallbackInfo.getCallbackUrl()));
    }

    public static KuaiShouCallbackInfo getKuaiShouCallbackInfo() {
        return sKuaiShouCallbackInfo;
    }

    public interface IGotoLoginHandler {

        void gotoLogin();
    }

    public static void deviceActivate() {
        DeviceActivateManagement.getInstance().deviceActivate();
    }

    public static void deviceActivate(int times) {
        DeviceActivateManagement.getInstance().deviceActivate(times);
    }

    public static void deviceActivate(int times, IDeviceAttributionCallback callback) {
        DeviceActivateManagement.getInstance().deviceActivate(times, callback);
    }

    public static void prejudgeNatureChannel(IPrejudgeNatureCallback callback) {
        DeviceActivateManagement.getInstance().prejudgeNatureChannel(callback,false);
    }

    /**
     * 统计自定义事件，data可以为null
     */
    public static void track(String eventName, JSONObject data) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null,StringDecoder.decode(""));
            return;
        }
        StatisticsDataApi.getInstance().track(eventName, data);
    }

    /**
     * 设置用户一次性属性
     */
    public static void profileSetOnce(JSONObject profileSetOnce) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        StatisticsDataApi.getInstance().profileSetOnce(profileSetOnce);

    }

    /**
     * 设置用户属性
     */
    public static void profileSet(JSONObject profileSet) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        StatisticsDataApi.getInstance().profileSet(profileSet);
    }

    /**
     * 设置用户公共属性
     */
    public static void registerSuperProperties(JSONObject superProperties) {
        if (!isOnlyPreInit() && !hasSdkInit()) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        StatisticsDataApi.getInstance().registerSuperProperties(superProperties);
    }


    public static String getDistinctIdPrefix(String distinctId) {
        return SaDistinctIdUtil.getDistinctIdPrefix(distinctId);
    }

    public static LogoutUiStyle getLogoutUiStyle() {
        if (params != null && !params.isExistsLoginModule()) {
            return LogoutUiStyle.InfoClear;
        } else {
            return LogoutUiStyle.Default;
        }
    }

    public static Activity getTopActivity() {
        return SceneInnerImplActivityLifecycle.getTopActivity();
    }

    /**
     * 展示默认的页面
     */
    public static void launch(Context context, String path) {
        LaunchUtils.launch(context, path);
    }

    public static String getDeviceId(Context context) {
        String deviceId = getMdidInfo().getDeviceid();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getAndroidId(context);
        }
        return deviceId;
    }

    public static void checkPrivacyAgreement(Activity activity, IPrivacyAgreementCallback callback) {
        PrivacyManager.getInstance().prejudgePrivacyAgreement(activity, callback);
    }

    public static void checkPrivacyAgreementVChange(Activity activity) {
        PrivacyManager.getInstance().checkPrivacyAgreementVChange(activity);
    }

    public static BaseFragment generateIntegralWallFragment() {
        SceneWebFragment fragment = SceneWebFragment.newInstance();
        fragment.setUrl(NetSeverUtils.getHost2() + StringDecoder.decode(""));
        return fragment;
    }

    public static String getSDKVersionName() {
        IModuleSceneAdService ser = ModuleService.getService(IModuleSceneAdService.class);
        if (ser != null)
            return ser.getSDKVersionName();
        return "";
    }

    public static int getSDKVersionCode() {
        IModuleSceneAdService ser = ModuleService.getService(IModuleSceneAdService.class);
        if (ser != null)
            return ser.getSDKVersionCode();
        return 0;
    }

    public static void checkAndroidIdInner(Application application) {
        sApplication = application;
        PrivacyManager.getInstance().checkAndroidIdInner();
    }

    public static void setParams(SceneAdParams params) {
        SceneAdSdk.params = params;
    }

    public static void setStartFrom(String startFrom) {
        sStartFrom = startFrom;
    }

    public static String getStartFrom() {
        return sStartFrom;
    }

    private static String sStartFrom;

    public static int getMustangUserNum() {
        IUserService ser = ModuleService.getService(IUserService.class);
        if (ser != null) {
            WxUserLoginResult localUser = ser.getWxUserInfo();
            if (localUser != null) {
                return localUser.getMustangUserNum();
            }
        }
        return 0;
    }

    public static BigDecimal getAccumulativeARPU() {
        return ARPUCenter.getInstance().getAccumulativeARPU();
    }


}
