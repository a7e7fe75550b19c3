package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the services the SDK start hands its settings to: the app's own values (from Config), the statistics and
 * configuration providers of the tool SDK (through their ARouter routes) and the event tracking.
 */
public final class ServiceLocator {

    /**
     * Created eagerly when the class loads, so every caller shares this one instance.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final AppInfo appInfo = new AppInfo();
    private final BuildInfo buildInfo = new BuildInfo();
    private final TrackService trackService = new TrackService();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public BuildInfo getBuildConfig() {
        return buildInfo;
    }

    public TrackService getTrackService() {
        return trackService;
    }

    public StatisticsService getStatService() {
        return (StatisticsService) ARouter.getInstance().build("/toolstatistics/statistics").navigation();
    }

    public ConfigProvider getConfigProvider() {
        return (ConfigProvider) ARouter.getInstance().build("/toolconfig/config").navigation();
    }

    /** The product's ids as MainApplication configured them. */
    public static final class AppInfo {
        public String getPrdId() {
            return Config.getInstance().getPrdId();
        }

        /** MainApplication's configuration has no extra statistics parameter. */
        public String getExtraParam() {
            return "";
        }

        public String getWeixinAppId() {
            return Config.getInstance().getParams().getAppId();
        }

        public String getWeixinSecret() {
            return Config.getInstance().getSecret();
        }
    }

    /** The keys of the crash reporting and Umeng, as MainApplication configured them. */
    public static final class BuildInfo {
        /**
         * Same value as getUmengAppKey: both read Config's app key.
         */
        public String getCrashAppId() {
            return Config.getInstance().getAppKey();
        }

        public String getUmengAppKey() {
            return Config.getInstance().getAppKey();
        }

        public String getUmengSecret() {
            return Config.getInstance().getAppSecret();
        }
    }

    /** The event tracking (SensorsAnalyticsHelper), started with the server's settings once the user agreed. */
    public static final class TrackService {
        public void init(Application application, String channel, String prdId, String oaid, boolean debug,
                         int netMode, String serverConfig) {
            // Only the channel, prdId and netMode are logged; oaid and serverConfig are not.
            Logger.info("TrackService", "channel=" + channel + " prdId=" + prdId + " netMode=" + netMode);
            // Consent is read at this moment, so the tracking starts with whatever FeatureGate
            // holds now.
            SensorsAnalyticsHelper.initSdk(application, FeatureGate.isPrivacyAgreed(), debug);
        }
    }
}
