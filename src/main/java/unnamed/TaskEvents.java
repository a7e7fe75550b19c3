package unnamed;

/** Task-level events of the download engine (DownloadClient). */
public final class TaskEvents {
    private TaskEvents() {
    }

    /** Called once a task is over, completed or failed. */
    public interface OverHandler {
        /**
         * One call per task for either outcome; the task itself tells which.
         */
        void onOver(DownloadTask task);
    }
}
