package unnamed;

/** A download listener that states each step of its task (pending, progress, paused, completed, error, warn). */
public abstract class DownloadCallback implements DownloadListener {
    /**
     * Makes the listener's optional steps mandatory: subclasses must handle pending, progress,
     * paused and warn.
     */
    @Override
    public abstract void pending(DownloadTask task, int soFar, int total);

    @Override
    public abstract void progress(DownloadTask task, int soFar, int total);

    @Override
    public abstract void paused(DownloadTask task, int soFar, int total);

    @Override
    public abstract void warn(DownloadTask task);
}
