/*
 * Holds the settings an app hands over at startup: identity strings, feature switches, storage
 * names, network and encryption choices, and listener and host objects. Every field is public and
 * can be written directly. Most fields also have a getter and a setter, and many setters return
 * this so calls can be chained after the constructor. A few accessors do more than copy a value:
 * the secret-key setter also raises keyOverridden, the API host getter falls back to a built-in
 * default, the database and stats-table setters refuse empty names, and the channel-mode setter
 * turns a boolean into the code 1 or 2.
 */
package unnamed;

import android.accounts.Account;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;
import unnamed.DownloadTask.EventListener2;

/**
 * Because the fields are public, assigning one directly skips any logic in its setter, such as the
 * empty-name guard on dbName or the flag raised by setSecretKey.
 */
public class InitConfig {
    public String appId;//必填
    public String channel;//必填
    public String sdkVersion;
    public String osName;
    public String appName;
    public String apiKey;
    public String secretKey;
    /**
     * Only setSecretKey sets this to true, and it does so even when the key passed is null.
     * Nothing in this class sets it back to false, so it records that the setter was called, not
     * that a key is present.
     */
    public boolean keyOverridden;
    public String userId;
    public String proxyHost;
    /**
     * versionCode, sessionTimeout and maxRetryCount are 0 until set, and their setters store any
     * int without a range check.
     */
    public int versionCode;
    public String versionName;
    /**
     * setCustomParams stores the caller's map reference as given, so later changes the caller
     * makes to that map are visible through this field.
     */
    public Map<String, Object> customParams;
    public String regionCode;
    public int sessionTimeout;
    /**
     * enableEvent, enableDataCollect, enableSignature, enableAppLog, enableAnonymousUser,
     * enableCrash and enableNetworkCheck start true. Every other boolean switch here starts false,
     * either explicitly or by Java default.
     */
    public boolean enableEvent = true;
    /**
     * 0 means setChannelMode was never called. The setter only ever stores 1 or 2, so an explicit
     * false can be told apart from the default.
     */
    public int channelMode = 0;
    public boolean debugMode;
    public boolean enableDebugLog = false;
    public String baseUrl;
    public EventListener2 eventListener;
    /**
     * Created along with each config object and returned by getApiHost whenever apiHost is null,
     * so setting apiHost back to null brings this default back.
     */
    public ApiHost defaultApiHost = new DefaultApiHost();
    public ApiHost apiHost;
    public SessionConfig sessionConfig;
    public DataConfig dataConfig;
    public int maxRetryCount;
    public HttpClient2 httpClient;
    public boolean enableAutoTrack;
    public boolean enableDataCollect = true;
    public String deviceId;
    public boolean enableSecurity = false;
    public boolean enableEncrypt;
    public boolean enableSignature = true;
    public EncryptType encryptType;
    public boolean enableRemoteConfig = false;
    public boolean enableAppLog = true;
    public boolean enableAbTest;
    public boolean enableAnonymousUser = true;
    public boolean enableLocation;
    public String abTestVersions;
    public Account account;
    /**
     * These defaults stay in effect unless setDbName or setStatsTableName is given a non-empty
     * string.
     */
    public String dbName = "bd_tea_agent.db";
    public String statsTableName = "applog_stats";
    public boolean enableCrash = true;
    public String cdidOverride;
    public boolean enableNetworkCheck = true;
    public HeaderFilter filter = null;

    public InitConfig(@NonNull String appId, @NonNull String channel) {
        this.appId = appId;
        this.channel = channel;

        if (TextUtils.isEmpty(channel)) {
            Log.e("InitConfig", "channel is empty, please check!!!");
        }
    }

    public LegacyConfig getLegacyConfig() {
        return null;
    }

    public InitConfig setLegacyConfig(LegacyConfig legacyConfig) {
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Unlike the constructor, this does not log anything when the new channel is empty.
     */
    public void setChannel(@NonNull String channel) {
        this.channel = channel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public InitConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public HeaderFilter getFilter() {
        return filter;
    }

    public InitConfig setFilter(HeaderFilter filter) {
        this.filter = filter;
        return this;
    }

    public String getOsName() {
        return osName;
    }

    @NonNull
    public InitConfig setOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    @NonNull
    public InitConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public InitConfig setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /**
     * Raises keyOverridden before storing the key. The method returns nothing, so it cannot be
     * used inside a setter chain.
     */
    public void setSecretKey(String secretKey) {
        keyOverridden = true;
        this.secretKey = secretKey;
    }

    public boolean getKeyOverridden() {
        return keyOverridden;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public InitConfig setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public InitConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public InitConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public InitConfig setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
        return this;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public InitConfig setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public InitConfig setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    public boolean getEnableEvent() {
        return enableEvent;
    }

    public InitConfig setEnableEvent(boolean enableEvent) {
        this.enableEvent = enableEvent;
        return this;
    }

    public int getChannelMode() {
        return channelMode;
    }

    @NonNull
    public InitConfig setChannelMode(boolean channelOn) {
        // setChannelMode(true) stores 1 and setChannelMode(false) stores 2. getChannelMode returns
        // that stored code, not a boolean.
        this.channelMode = channelOn ? 1 : 2;
        return this;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public InitConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public boolean getEnableDebugLog() {
        return enableDebugLog;
    }

    public InitConfig setEnableDebugLog(boolean enableDebugLog) {
        this.enableDebugLog = enableDebugLog;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public InitConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EventListener2 getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener2 eventListener) {
        this.eventListener = eventListener;
    }

    public ApiHost getApiHost() {
        // Returns null only if defaultApiHost itself has been set to null through the public
        // field.
        return apiHost == null ? defaultApiHost : apiHost;
    }

    public InitConfig setApiHost(ApiHost apiHost) {
        this.apiHost = apiHost;
        return this;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public InitConfig setSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
        return this;
    }

    public DataConfig getDataConfig() {
        return dataConfig;
    }

    @NonNull
    public InitConfig setDataConfig(DataConfig dataConfig) {
        this.dataConfig = dataConfig;
        return this;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public InitConfig setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    public HttpClient2 getHttpClient() {
        return httpClient;
    }

    public InitConfig setHttpClient(HttpClient2 httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public boolean getEnableAutoTrack() {
        return enableAutoTrack;
    }

    /**
     * This setter and several other switch setters return void, unlike most setters here, so they
     * must be called as separate statements rather than chained.
     */
    public void setEnableAutoTrack(boolean enableAutoTrack) {
        this.enableAutoTrack = enableAutoTrack;
    }

    public boolean getEnableDataCollect() {
        return enableDataCollect;
    }

    public void setEnableDataCollect(boolean enableDataCollect) {
        this.enableDataCollect = enableDataCollect;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public InitConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public boolean getEnableSecurity() {
        return enableSecurity;
    }

    public void setEnableSecurity(boolean enableSecurity) {
        this.enableSecurity = enableSecurity;
    }

    public boolean getEnableEncrypt() {
        return enableEncrypt;
    }

    public void setEnableEncrypt(boolean enableEncrypt) {
        this.enableEncrypt = enableEncrypt;
    }

    public boolean getEnableSignature() {
        return enableSignature;
    }

    public void setEnableSignature(boolean enableSignature) {
        this.enableSignature = enableSignature;
    }

    public EncryptType getEncryptType() {
        return encryptType;
    }

    public InitConfig setEncryptType(EncryptType encryptType) {
        this.encryptType = encryptType;
        return this;
    }

    public InitConfig setEncryptTypeById(int encryptType) {
        // Replaces whatever encryptType held before. This method and setEncryptType write the same
        // field, so whichever is called last wins.
        this.encryptType = EncryptType.fromId(encryptType);
        return this;
    }

    public boolean getEnableRemoteConfig() {
        return enableRemoteConfig;
    }

    public void setEnableRemoteConfig(boolean enableRemoteConfig) {
        this.enableRemoteConfig = enableRemoteConfig;
    }

    public boolean getEnableAppLog() {
        return enableAppLog;
    }

    public void setEnableAppLog(boolean enableAppLog) {
        this.enableAppLog = enableAppLog;
    }

    public boolean getEnableAbTest() {
        return enableAbTest;
    }

    public InitConfig setEnableAbTest(boolean enableAbTest) {
        this.enableAbTest = enableAbTest;
        return this;
    }

    public boolean getEnableAnonymousUser() {
        return enableAnonymousUser;
    }

    public void setEnableAnonymousUser(boolean enableAnonymousUser) {
        this.enableAnonymousUser = enableAnonymousUser;
    }

    public boolean getEnableLocation() {
        return enableLocation;
    }

    @NonNull
    public InitConfig setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
        return this;
    }

    public String getAbTestVersions() {
        return abTestVersions;
    }

    public InitConfig setAbTestVersions(String abTestVersions) {
        this.abTestVersions = abTestVersions;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    public InitConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public String getDbName() {
        return dbName;
    }

    public InitConfig setDbName(String dbName) {
        // A null or empty name is ignored and the previous name is kept, so this setter cannot
        // clear the name. It still returns this for chaining.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    public String getStatsTableName() {
        return statsTableName;
    }

    public InitConfig setStatsTableName(String statsTableName) {
        // Uses the same rule as setDbName: an empty or null name leaves the current table name
        // unchanged.
        if (!TextUtils.isEmpty(statsTableName)) {
            this.statsTableName = statsTableName;
        }
        return this;
    }

    public boolean getEnableCrash() {
        return enableCrash;
    }

    public void setEnableCrash(boolean enableCrash) {
        this.enableCrash = enableCrash;
    }

    public String getCdidOverride() {
        return cdidOverride;
    }

    public InitConfig setCdidOverride(String cdidOverride) {
        this.cdidOverride = cdidOverride;
        return this;
    }

    public boolean getEnableNetworkCheck() {
        return enableNetworkCheck;
    }

    public void setEnableNetworkCheck(boolean enableNetworkCheck) {
        this.enableNetworkCheck = enableNetworkCheck;
    }

    /**
     * A single-method callback installed through setFilter. getFilter returns null until one is
     * set, because the field starts as null.
     */
    public interface HeaderFilter {
        boolean accept(String[] values);
    }
}
