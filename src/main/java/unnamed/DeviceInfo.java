package unnamed;

import java.util.Locale;

/**
 * What the start-up knows about where it runs: the test environment switch, the device's region (country of
 * its locale) and the market channel the app was configured with.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * Reads ConfigStore, so this is false before ConfigStore.init.
     */
    public static boolean isTestEnv() {
        return ConfigStore.isTestEnv();
    }

    /**
     * The default locale's country code, for example "CN", or empty when the locale has none.
     */
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public static String getMarketChannel() {
        return Config.getInstance().getChannel();
    }
}
