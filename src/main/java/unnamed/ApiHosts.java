package unnamed;

/** The SDK's request addresses: every one on the app's server (ConfigLoader's one setting). */
public final class ApiHosts {

    private ApiHosts() {
    }

    /** A debug build talks to the test server. */
    public static boolean isTestServer() {
        return ConfigStore.isDebug();
    }

    public static String buildUrl(String path) {
        // A null path gives the server root; a missing leading slash is added, e.g. "v1/x" becomes
        // server + "/v1/x".
        String p = path == null ? "" : path;
        return ConfigLoader.getServerUrl() + (p.startsWith("/") ? p : "/" + p);
    }
}
