/*
 * Carries the app's start-up configuration to the SDK. The static builder() creates a Builder that
 * owns one fresh SceneAdParams; each Builder method writes one field of that instance and returns
 * the Builder so calls chain, and build() hands back that same instance rather than a copy. Fields
 * never assigned keep Java defaults (null, false, 0), except netMode, which starts at 1, and
 * maxAdCacheMinute, which starts at -1. After build, only activityChannel, userIdentify and
 * privacyPolicyListener can still change, through public setters.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;

import com.telmeno.core.adcore.core.listeners.IAidListener;
import com.telmeno.core.adcore.core.listeners.IPrivacyPolicyListener;
import com.telmeno.core.adcore.core.listeners.IShumengInitListener;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.deviceActivate.callback.CustomAttributionController;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app hands the SDK at its start (SceneAdSdk.init/preInit): product, channels, ids, switches,
 * handlers. Built with {@link #builder()}.
 */
public class SceneAdParams {

    /**
     * False unless Builder.debug(true) is called; this class attaches no behaviour to it.
     */
    private boolean debug;
    private String prdid;
    private String channel;
    /**
     * Can also change after build through setActivityChannel, so its value may differ from what
     * the Builder set.
     */
    private String activityChannel;
    /**
     * Starts at 1, so a builder that never calls netMode still yields 1, not the int default 0;
     * the Builder stores any int without a range check.
     */
    private int netMode = 1;
    private String appVersion;
    private int appVersionCode;
    /**
     * Unlike most fields, it can change after build, through setUserIdentify.
     */
    private String userIdentify;
    private String wxAppId;
    private String csjGameAppId;
    private String vivoAppId;
    private String shumeiAppId;
    private String shuMengAppKey;
    private String xiaomiChannel;
    private String yingyongbaoChannel;
    /**
     * The array reference the app passed is kept as is, so later writes by the app into that array
     * show through getPrivacyActivityChannel; null when never set.
     */
    private String[] privacyActivityChannel;
    /**
     * Bit flags stored as one int; zero when unset. This class only stores them and tests no bit.
     */
    private int flags;
    /**
     * Like the channel array, the LogConfigE array is kept by reference and may be null.
     */
    private LogConfigE[] logConfig;
    /**
     * Starts at -1 rather than 0; the Builder overwrites it with any int, negative or not, so -1
     * only means unset if the app never passes -1 itself.
     */
    private int maxAdCacheMinute = -1;
    /**
     * Null when unset, like every String field here.
     */
    private String privacyCategory;
    private int privacyMode;
    private boolean needInitOaid;
    private boolean needRequestIMEI;
    private boolean enableInnerTrack;
    private boolean enableInnerAttribution;
    private boolean enableAidRiskManagement;
    private boolean existsLoginModule;
    private boolean simBeforeDialog;
    private IShumengInitListener shumengInitListener;
    private IPrivacyPolicyListener privacyPolicyListener;
    private IAidListener aidListener;
    private SceneAdSdk.IGotoLoginHandler gotoLoginHandler;
    private IRequestHeaderHandler requestHeaderHandler;
    /**
     * Null unless the app supplies one through the Builder.
     */
    private CustomAttributionController customAttributionController;
    /**
     * One key list per ad-source name, filled only by Builder.keysByAdSource; it is final and
     * created with the object, so it is never null, though a lookup for an unknown source returns
     * null.
     */
    private final Map<String, List<String>> keysByAdSource = new HashMap<>();
    /** The ad networks' app ids and keys; the app configures none of them, so each network stays off. */
    private String adTalkAppKey;
    private String baiduAppId;
    private String bingomobiAppId;
    private String csjAppId;
    private String csjMediationAppId;
    private String gdtAppId;
    private String hongYiAppId;
    private String inmobiAppId;
    private String iqiyiAppId;
    private String kleinAppId;
    private String kuaiShouAppId;
    private String mercuryMediaId;
    private String mercuryMediaKey;
    private String mobTechAppKey;
    private String mobTechAppSecret;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String mustangAppId;
    private String oneWayAppId;
    private String oppoAppId;
    private String plbAppKey;
    private String sigmobAppId;
    private String sigmobAppKey;
    private String tongWanAppKey;
    private String tuiaAppKey;
    private String umAppKey;
    private String umAppSecret;
    private String vloveplayerApiKey;
    private String vloveplayerAppId;
    private String wangMaiAppKey;
    private String wangMaiApptoken;
    private Class<? extends Activity> mainActivityClass;
    private Class<?> launchPageChecker;
    private int privacyDialogStyle;
    private String rewardUnit;
    private boolean canWriteLogFile;
    private boolean enableAdClickStatisticsInstall;
    private boolean supportGroupPackages;
    private boolean forceNatureUser;

    /** Gives the request head the app adds to the SDK's requests. */
    public interface IRequestHeaderHandler {
        JSONObject getRequestHeader();
    }

    /**
     * Each call yields a new Builder with its own SceneAdParams, so two builders never share
     * state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getPrdid() {
        return prdid;
    }

    public String getChannel() {
        return channel;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * Returns 1 when never configured, from the field's initialiser.
     */
    public int getNetMode() {
        return netMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returns 0 when the app never passed a version code.
     */
    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getCsjGameAppId() {
        return csjGameAppId;
    }

    public String getVivoAppId() {
        return vivoAppId;
    }

    public String getShumeiAppId() {
        return shumeiAppId;
    }

    public String getShuMengAppKey() {
        return shuMengAppKey;
    }

    public String getXiaomiChannel() {
        return xiaomiChannel;
    }

    public String getYingyongbaoChannel() {
        return yingyongbaoChannel;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * configuration.
     */
    public String[] getPrivacyActivityChannel() {
        return privacyActivityChannel;
    }

    public int getFlags() {
        return flags;
    }

    public LogConfigE[] getLogConfig() {
        return logConfig;
    }

    /**
     * Returns -1 when the Builder never set a value.
     */
    public int getMaxAdCacheMinute() {
        return maxAdCacheMinute;
    }

    public String getPrivacyCategory() {
        return privacyCategory;
    }

    public int getPrivacyMode() {
        return privacyMode;
    }

    public boolean isNeedInitOaid() {
        return needInitOaid;
    }

    public boolean isNeedRequestIMEI() {
        return needRequestIMEI;
    }

    public boolean isEnableInnerTrack() {
        return enableInnerTrack;
    }

    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public boolean isEnableAidRiskManagement() {
        return enableAidRiskManagement;
    }

    public boolean isExistsLoginModule() {
        return existsLoginModule;
    }

    public boolean isSimBeforeDialog() {
        return simBeforeDialog;
    }

    /**
     * Each listener or handler getter returns null unless the app supplied one, so callers must
     * null-check before invoking.
     */
    public IShumengInitListener getShumengInitListener() {
        return shumengInitListener;
    }

    public IPrivacyPolicyListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    public IAidListener getAidListener() {
        return aidListener;
    }

    public SceneAdSdk.IGotoLoginHandler getGotoLoginHandler() {
        return gotoLoginHandler;
    }

    public IRequestHeaderHandler getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    public CustomAttributionController getCustomAttributionController() {
        return customAttributionController;
    }

    /** The ad-network keys the app configured for one ad source, or null. */
    public List<String> getKeysByAdSource(String adSource) {
        // Goes straight to the HashMap: null for a source never configured, and for a null source
        // unless a null key was stored; the returned list is the one the app passed, not a copy.
        return keysByAdSource.get(adSource);
    }

    /**
     * One of three setters still open after build; it changes the shared instance, so every holder
     * of these params sees the new channel.
     */
    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    /**
     * Writes straight into the built object; nothing here notifies other code of the change.
     */
    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    /**
     * Passing null removes the listener, after which getPrivacyPolicyListener returns null.
     */
    public void setPrivacyPolicyListener(IPrivacyPolicyListener privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
    }

    public String getAdTalkAppKey() {
        return adTalkAppKey;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public String getBingomobiAppId() {
        return bingomobiAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getCsjMediationAppId() {
        return csjMediationAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getHongYiAppId() {
        return hongYiAppId;
    }

    public String getInmobiAppId() {
        return inmobiAppId;
    }

    public String getIqiyiAppId() {
        return iqiyiAppId;
    }

    public String getKleinAppId() {
        return kleinAppId;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    public String getMercuryMediaId() {
        return mercuryMediaId;
    }

    public String getMercuryMediaKey() {
        return mercuryMediaKey;
    }

    public String getMobTechAppKey() {
        return mobTechAppKey;
    }

    public String getMobTechAppSecret() {
        return mobTechAppSecret;
    }

    public String getMobvistaAppId() {
        return mobvistaAppId;
    }

    public String getMobvistaAppKey() {
        return mobvistaAppKey;
    }

    public String getMustangAppId() {
        return mustangAppId;
    }

    public String getOneWayAppId() {
        return oneWayAppId;
    }

    public String getOppoAppId() {
        return oppoAppId;
    }

    public String getPlbAppKey() {
        return plbAppKey;
    }

    public String getSigmobAppId() {
        return sigmobAppId;
    }

    public String getSigmobAppKey() {
        return sigmobAppKey;
    }

    public String getTongWanAppKey() {
        return tongWanAppKey;
    }

    public String getTuiaAppKey() {
        return tuiaAppKey;
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public String getVloveplayerApiKey() {
        return vloveplayerApiKey;
    }

    public String getVloveplayerAppId() {
        return vloveplayerAppId;
    }

    public String getWangMaiAppKey() {
        return wangMaiAppKey;
    }

    public String getWangMaiApptoken() {
        return wangMaiApptoken;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    /**
     * Typed as Class<?>, so nothing in this class limits which class it names; null unless
     * assigned.
     */
    public Class<?> getLaunchPageChecker() {
        return launchPageChecker;
    }

    public int getPrivacyDialogStyle() {
        return privacyDialogStyle;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public boolean isCanWriteLogFile() {
        return canWriteLogFile;
    }

    public boolean isEnableAdClickStatisticsInstall() {
        return enableAdClickStatisticsInstall;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public boolean isForceNatureUser() {
        return forceNatureUser;
    }

    /**
     * Wraps one SceneAdParams created with the Builder; each method writes a field of it directly,
     * which works because a nested class may reach the outer class's private fields.
     */
    public static class Builder {
        /**
         * The single instance every chained call mutates and build() finally returns.
         */
        private final SceneAdParams params = new SceneAdParams();

        public Builder debug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder prdid(String prdid) {
            params.prdid = prdid;
            return this;
        }

        public Builder channel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder activityChannel(String activityChannel) {
            params.activityChannel = activityChannel;
            return this;
        }

        /**
         * Overwrites the default of 1 with any int; no range is checked.
         */
        public Builder netMode(int netMode) {
            params.netMode = netMode;
            return this;
        }

        public Builder appVersion(String appVersion) {
            params.appVersion = appVersion;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            params.appVersionCode = appVersionCode;
            return this;
        }

        /**
         * Sets the same field that setUserIdentify can later overwrite.
         */
        public Builder userIdentify(String userIdentify) {
            params.userIdentify = userIdentify;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            params.wxAppId = wxAppId;
            return this;
        }

        public Builder csjGameAppId(String csjGameAppId) {
            params.csjGameAppId = csjGameAppId;
            return this;
        }

        public Builder vivoAppId(String vivoAppId) {
            params.vivoAppId = vivoAppId;
            return this;
        }

        public Builder shumeiAppId(String shumeiAppId) {
            params.shumeiAppId = shumeiAppId;
            return this;
        }

        public Builder shuMengAppKey(String shuMengAppKey) {
            params.shuMengAppKey = shuMengAppKey;
            return this;
        }

        public Builder xiaomiChannel(String xiaomiChannel) {
            params.xiaomiChannel = xiaomiChannel;
            return this;
        }

        public Builder yingyongbaoChannel(String yingyongbaoChannel) {
            params.yingyongbaoChannel = yingyongbaoChannel;
            return this;
        }

        /**
         * Stores the caller's array reference itself; a later change to that array by the caller
         * changes these params too.
         */
        public Builder privacyActivityChannel(String[] privacyActivityChannel) {
            params.privacyActivityChannel = privacyActivityChannel;
            return this;
        }

        /**
         * Replaces the whole flag word; calling it twice keeps only the second value, so bits must
         * be combined with | before passing them.
         */
        public Builder flags(int flags) {
            params.flags = flags;
            return this;
        }

        public Builder logConfig(LogConfigE[] logConfig) {
            params.logConfig = logConfig;
            return this;
        }

        /**
         * Any int is kept, including -1, which is also the field's unset default.
         */
        public Builder maxAdCacheMinute(int maxAdCacheMinute) {
            params.maxAdCacheMinute = maxAdCacheMinute;
            return this;
        }

        public Builder privacyCategory(String privacyCategory) {
            params.privacyCategory = privacyCategory;
            return this;
        }

        public Builder privacyMode(int privacyMode) {
            params.privacyMode = privacyMode;
            return this;
        }

        /**
         * This and the other boolean switches only store a value; nothing in this class acts on
         * them, and each stays false until set.
         */
        public Builder needInitOaid(boolean needInitOaid) {
            params.needInitOaid = needInitOaid;
            return this;
        }

        public Builder needRequestIMEI(boolean needRequestIMEI) {
            params.needRequestIMEI = needRequestIMEI;
            return this;
        }

        public Builder enableInnerTrack(boolean enableInnerTrack) {
            params.enableInnerTrack = enableInnerTrack;
            return this;
        }

        public Builder enableInnerAttribution(boolean enableInnerAttribution) {
            params.enableInnerAttribution = enableInnerAttribution;
            return this;
        }

        public Builder enableAidRiskManagement(boolean enableAidRiskManagement) {
            params.enableAidRiskManagement = enableAidRiskManagement;
            return this;
        }

        public Builder existsLoginModule(boolean existsLoginModule) {
            params.existsLoginModule = existsLoginModule;
            return this;
        }

        public Builder simBeforeDialog(boolean simBeforeDialog) {
            params.simBeforeDialog = simBeforeDialog;
            return this;
        }

        public Builder shumengInitListener(IShumengInitListener shumengInitListener) {
            params.shumengInitListener = shumengInitListener;
            return this;
        }

        /**
         * Same field as the outer setPrivacyPolicyListener, so a later call to that setter
         * replaces what was set here.
         */
        public Builder privacyPolicyListener(IPrivacyPolicyListener privacyPolicyListener) {
            params.privacyPolicyListener = privacyPolicyListener;
            return this;
        }

        public Builder aidListener(IAidListener aidListener) {
            params.aidListener = aidListener;
            return this;
        }

        public Builder gotoLoginHandler(SceneAdSdk.IGotoLoginHandler gotoLoginHandler) {
            params.gotoLoginHandler = gotoLoginHandler;
            return this;
        }

        public Builder requestHeaderHandler(IRequestHeaderHandler requestHeaderHandler) {
            params.requestHeaderHandler = requestHeaderHandler;
            return this;
        }

        /**
         * Kept as given; null clears an earlier value.
         */
        public Builder customAttributionController(CustomAttributionController customAttributionController) {
            params.customAttributionController = customAttributionController;
            return this;
        }

        /**
         * Adds or replaces the list for one source: calling twice with the same name keeps only
         * the second list, and the list is stored by reference, so later changes by the caller
         * show through getKeysByAdSource.
         */
        public Builder keysByAdSource(String adSource, List<String> keys) {
            params.keysByAdSource.put(adSource, keys);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy: calling build twice gives the same
         * object, and any Builder call made after build still changes the params already handed
         * out.
         */
        public SceneAdParams build() {
            return params;
        }
    }
}
