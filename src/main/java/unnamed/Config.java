package unnamed;

import android.app.Application;

/**
 * The app's SDK configuration (product id, channel, keys, host, ...), built once in
 * MainApplication.attachBaseContext from PushNotification.PushNotificationBuilder and read by the SDK services
 * (EcpmService, LiteOsConfigService, AdInitializer).
 */
public final class Config {

    /**
     * volatile, so a thread calling getInstance sees the instance that init published.
     */
    private static volatile Config instance;

    private final PushNotification params;

    private Config(PushNotification params) {
        this.params = params;
    }

    /**
     * Each call replaces the configuration. The application is not kept.
     */
    public static void init(Application application, PushNotification params) {
        instance = new Config(params);
    }

    /** Before init: an empty configuration (no keys, not debug). */
    public static Config getInstance() {
        // Read once into a local, so the null check and the return see the same instance.
        Config config = instance;
        if (config == null) {
            // The fallback is never stored. Each call before init gets a new empty Config, and a
            // later init still takes effect.
            config = new Config(new PushNotification());
        }
        return config;
    }

    public PushNotification getParams() {
        return params;
    }

    public String getPrdId() {
        return params.getProductId();
    }

    public String getChannel() {
        return params.getChannel();
    }

    public boolean isDebug() {
        return params.isDebug();
    }

    public String getAppKey() {
        return params.getAppKey();
    }

    public String getAppSecret() {
        return params.getAppSecret();
    }

    /**
     * Same value as getAppSecret.
     */
    public String getSecret() {
        return params.getAppSecret();
    }

    public String getHost() {
        return params.getHost();
    }

    /**
     * Reports the preload flag.
     */
    public boolean isEnable() {
        return params.isPreload();
    }

    public Callback getCallback() {
        return params.getCallback();
    }

}
