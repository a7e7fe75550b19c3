package unnamed;

/** Callbacks of one download task of DownloadClient, on the main thread. */
public interface DownloadListener {
    default void started(DownloadTask task) {
    }

    default void pending(DownloadTask task, int soFar, int total) {
    }

    default void progress(DownloadTask task, int soFar, int total) {
    }

    default void paused(DownloadTask task, int soFar, int total) {
    }

    /**
     * Only completed and error must be implemented; the other steps do nothing by default.
     */
    void completed(DownloadTask task);

    void error(DownloadTask task, Throwable throwable);

    default void warn(DownloadTask task) {
    }
}
