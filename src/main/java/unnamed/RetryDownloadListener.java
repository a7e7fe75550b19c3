package unnamed;

/**
 * A download listener that is also told when a failed connection is tried again.
 */
public interface RetryDownloadListener extends DownloadListener {
    void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes);
}
