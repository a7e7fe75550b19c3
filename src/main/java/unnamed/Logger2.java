/*
 * Declares a logger whose LogConfig can be set, read or overridden per call through withConfig,
 * with level methods from verbose to fatal and separate methods for throwables.
 */
package unnamed;

public interface Logger2 {

    /**
     * 设置日志配置
     *
     * @param config
     */
    void setConfig(final LogConfig config);

    /**
     * 获取当前日志配置
     *
     * @return
     */
    LogConfig getConfig();

    LogConfig init();

    /**
     * 使用指定的配置打印日志
     *
     * @param config
     * @return
     */
    Logger2 withConfig(final LogConfig config);

    /**
     * Each level comes in a tagged and an Untagged form that take a message and format arguments;
     * some levels add a Raw form, which takes a tag and message without arguments, or a Text form
     * that takes a message alone.
     */
    void verbose(String logTag, String message, Object... args);

    void verboseUntagged(String message, Object... args);

    void verboseRaw(String logTag, String message);

    void debug(String logTag, String message, Object... args);

    void debugUntagged(String message, Object... args);

    void debugRaw(String logTag, String message);

    void debugText(String message);

    void info(String logTag, String message, Object... args);

    void infoUntagged(String message, Object... args);

    void warn(String logTag, String message, Object... args);

    void warnUntagged(String message, Object... args);

    void warnText(String message);

    void error(String logTag, String message, Object... args);

    void errorUntagged(String message, Object... args);

    void fatal(String logTag, String message, Object... args);

    void fatalUntagged(String message, Object... args);

    /**
     * The throwable methods differ in whether a tag and a formatted message go with the throwable.
     */
    void logThrowable(Throwable throwable);

    void logThrowableMessage(Throwable throwable, String message, Object... args);

    void logTaggedThrowable(String logTag, Throwable throwable);

    void logTaggedThrowableMessage(String logTag, Throwable throwable, String message, Object... args);
}
