package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Process-wide start-up switches: whether this run talks to the test environment, whether it is a debug run
 * (Config's debug flag, or a test environment), and the push "auto start" choice, kept across runs.
 */
public final class ConfigStore {

    private static final String KEY_AUTO_START = "config_auto_start";

    /**
     * Not persisted: it is false in each process until init runs.
     */
    private static boolean testEnv;

    private ConfigStore() {
    }

    public static void init(boolean testEnvironment) {
        testEnv = testEnvironment;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }

    /**
     * A test-environment run always counts as a debug run.
     */
    public static boolean isDebug() {
        return testEnv || Config.getInstance().isDebug();
    }

    public static void saveAutoStart(boolean autoStart) {
        SPUtils.getInstance().put(KEY_AUTO_START, autoStart);
    }

    public static boolean isAutoStart() {
        // False until saveAutoStart has stored a choice.
        return SPUtils.getInstance().getBoolean(KEY_AUTO_START, false);
    }
}
