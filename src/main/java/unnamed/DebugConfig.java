package unnamed;

/** The SDK's debug switch, set by SceneAdSdk.init from its parameters. */
public final class DebugConfig {
    /**
     * Stays false until SceneAdSdk.init sets it.
     */
    public static boolean debug;

    private DebugConfig() {
    }
}
