package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The download front the SDK's self-served ads use: its tasks are DownloadClient's, kept so that
 * a download's state and bytes can be asked for by its id (DownloadIdUtil's, from url and path).
 */
public final class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();
    private static Context sContext;
    private static int sNotifyInterval;
    private static int sSubPackageSize;

    /**
     * CopyOnWriteArrayList lets find iterate while another thread adds a task, without
     * ConcurrentModificationException.
     */
    private final List<DownloadTask> tasks = new CopyOnWriteArrayList<>();
    private int maxThreads = 3;

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** How often (ms) a running download reports its progress. */
    public static void setNotifyInterval(int intervalMillis) {
        sNotifyInterval = intervalMillis;
    }

    public static void setSubPackageSize(int size) {
        sSubPackageSize = size;
    }

    /** Downloads run in this process: there is no service to wait for. */
    public boolean isServiceConnected() {
        // bindService runs its callback at once on the calling thread.
        return true;
    }

    public void bindService(Runnable onConnected) {
        onConnected.run();
    }

    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public DownloadTask createTask(String url) {
        final DownloadTask task = DownloadClient.instance().url(url);
        // A value of 0 or less leaves DownloadClient's own interval. The buffer size below follows
        // the same rule.
        if (sNotifyInterval > 0) {
            task.setMinIntervalMillisCallbackProcess(sNotifyInterval);
        }
        if (sSubPackageSize > 0) {
            task.setBufferSize(sSubPackageSize);
        }
        tasks.add(task);
        return task;
    }

    private DownloadTask find(int id) {
        for (DownloadTask task : tasks) {
            // The id is recomputed from each task's url and path. A task matches only if both
            // equal those the id was made from. The first match wins.
            if (DownloadIdUtil.generateId(task.getUrl(), task.getPath()) == id) {
                return task;
            }
        }
        return null;
    }

    /** The download's status (DownloadTask's codes); completed when its file is there, 0 if unknown. */
    public int getTaskState(int id, String path) {
        DownloadTask task = find(id);
        if (task != null) {
            return task.getCurrentStatus();
        }
        // With no task for the id, a file already at path counts as completed (-3). Otherwise the
        // state is 0.
        return path != null && new File(path).isFile() ? -3 : 0;
    }

    public long getSoFarBytes(int id) {
        DownloadTask task = find(id);
        // Bytes read 0 for an unknown id.
        return task == null ? 0 : task.getCurrentOffset();
    }

    public long getTotalBytes(int id) {
        DownloadTask task = find(id);
        return task == null ? 0 : task.getTotalLength();
    }

    public void pauseTask(int id) {
        DownloadTask task = find(id);
        if (task != null) {
            task.pause();
        }
    }
}
