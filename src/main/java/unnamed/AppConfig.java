package unnamed;

/**
 * The app's configuration as the analytics read it: the statistics server (on the app's one server setting),
 * the product and the default channel, all from the values MainApplication configured (Config).
 */
public final class AppConfig {

    /**
     * Built once; the getters read Config and ConfigLoader on every call, so they follow later
     * changes.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    /**
     * The three parts hold no state of their own.
     */
    private final Server server = new Server();
    private final Product product = new Product();
    private final Params params = new Params();

    private AppConfig() {
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public Server getServer() {
        return server;
    }

    public Product getProduct() {
        return product;
    }

    public Params getParams() {
        return params;
    }

    public static final class Server {
        public String getAppId() {
            return Config.getInstance().getParams().getAppId();
        }

        /** Where the analytics events go. */
        public String getUrl() {
            // Built from the server setting on each call, so a changed server URL applies at once.
            return ConfigLoader.getServerUrl() + "/sa/events";
        }

        public String getTestUrl() {
            // The same endpoint with test=1 added as a query parameter.
            return ConfigLoader.getServerUrl() + "/sa/events?test=1";
        }
    }

    public static final class Product {
        public String getPrdId() {
            return Config.getInstance().getPrdId();
        }
    }

    public static final class Params {
        public String getDefaultChannel() {
            return Config.getInstance().getChannel();
        }
    }
}
