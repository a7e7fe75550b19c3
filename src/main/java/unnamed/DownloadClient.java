/*
 * Downloads a url to a local file on one of three background threads and reports each step on the
 * main thread. url() creates a Task with a new id; the caller sets a path (or a directory plus a
 * file name) and a listener, then start() posts started and pending and queues run(). run()
 * streams the body into a .tmp sibling, throttles progress by minInterval, then moves the temp
 * file into place and posts completed. On any exception it deletes the temp file and posts error
 * instead. cancel() and pause() only set a flag that the read loop checks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's file downloader: instance().url(url) makes a task; setPath/setListener, then start() fetches the url into
 * the path on a background thread (into "path.tmp", renamed when complete) and reports to the listener on the main thread.
 */
public final class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();
    /**
     * Shared by all tasks, so ids are unique within the process and start at 1.
     */
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final byte STATUS_NEW = 0, STATUS_RUNNING = 3, STATUS_PAUSED = -2, STATUS_DONE = -3, STATUS_ERROR = -1;

    /**
     * At most three tasks stream at once and later ones queue. Daemon threads do not keep the
     * process alive on their own.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });
    /**
     * Every listener call in a task goes through this handler, so listeners run on the main
     * thread; this is why isAutoCallbackToUIThread returns true.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadClient instance() {
        return INSTANCE;
    }

    public DownloadTask url(String url) {
        return new Task(url);
    }

    private final class Task implements DownloadTask {
        /**
         * The id is taken at construction, not at start, so a restarted or reset task keeps it.
         */
        private final int id = IDS.incrementAndGet();
        /**
         * Headers keep insertion order when they are set on the connection; adding the same name
         * again replaces the earlier value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final SparseArray<Object> extras = new SparseArray<>();
        private String url;
        private String path;
        private String directory;
        private String fileName;
        private Object tag;
        private DownloadListener listener;
        private OverListener overListener, completeListener, failListener;
        private boolean autoRename, allowResume = true, onWifiOnly;
        private int priority, minInterval = 100, bufferSize = 8192, blockCount = 1, attempts, callbacks;
        /**
         * These fields are volatile because the download thread writes status, total and offset
         * while getters and main-thread callbacks read them.
         */
        private volatile byte status = STATUS_NEW;
        private volatile long total, offset;
        private volatile Throwable error;
        /**
         * Set by cancel() from any thread and checked by the read loop after each chunk.
         */
        private volatile boolean cancelled;

        Task(String url) {
            this.url = url;
        }

        @Override public int getId() { return id; }
        @Override public DownloadTask setTag(Object tag) { this.tag = tag; return this; }
        @Override public Object getTag() { return tag; }
        @Override public Object getExtra(int key) { return extras.get(key); }
        @Override public DownloadTask setExtra(int key, Object value) { extras.put(key, value); return this; }
        @Override public String getUrl() { return url; }
        @Override public DownloadTask setUrl(String url, boolean reResolveIfExists) { this.url = url; return this; }
        @Override public String getPath() {
            // An explicit setPath wins. Otherwise directory and file name are joined, e.g. "/d"
            // and "a.jpg" give "/d/a.jpg". With neither, the result is null.
            if (path == null && directory != null && fileName != null) return new File(directory, fileName).getPath();
            return path;
        }
        @Override public DownloadTask setPath(String path) { this.path = path; return this; }
        @Override public String getFileName() { return fileName != null ? fileName : path == null ? null : new File(path).getName(); }
        @Override public String getDirectory() { return directory != null ? directory : path == null ? null : new File(path).getParent(); }
        @Override public DownloadTask setDirectory(String directory) { this.directory = directory; return this; }
        @Override public DownloadTask setFileName(String fileName) { this.fileName = fileName; return this; }
        @Override public boolean isAutoRename() { return autoRename; }
        @Override public DownloadTask setAutoRename(boolean autoRename) { this.autoRename = autoRename; return this; }
        @Override public DownloadListener getListener() { return listener; }
        @Override public DownloadTask setListener(DownloadListener listener) { this.listener = listener; return this; }
        @Override public boolean setOverListener(OverListener l) { overListener = l; return true; }
        @Override public DownloadTask setCompleteListener(OverListener l) { completeListener = l; return this; }
        @Override public DownloadTask setFailListener(OverListener l) { failListener = l; return this; }
        @Override public int getPriority() { return priority; }
        @Override public DownloadTask setPriority(int priority) { this.priority = priority; return this; }
        @Override public boolean isRetryable() { return false; }
        @Override public int getRetryTimes() { return 0; }
        @Override public int getRetryCount() { return 0; }
        @Override public boolean isAllowResume() { return allowResume; }
        @Override public DownloadTask setAllowResume(boolean allowResume) { this.allowResume = allowResume; return this; }
        @Override public int getMinIntervalMillisCallbackProcess() { return minInterval; }
        @Override public DownloadTask setMinIntervalMillisCallbackProcess(int ms) { minInterval = ms; return this; }
        @Override public boolean isAutoCallbackToUIThread() { return true; }
        @Override public int getAttemptCount() { return attempts; }
        @Override public boolean isOnWifiOnly() { return onWifiOnly; }
        @Override public DownloadTask setOnWifiOnly(boolean onWifiOnly) { this.onWifiOnly = onWifiOnly; return this; }
        @Override public int getSpeedLimit() { return DEFAULT_LIMIT; }
        @Override public DownloadTask setBlockCount(int blockCount) { this.blockCount = blockCount; return this; }
        @Override public int getBlockSize() { return blockCount; }
        /**
         * Sets a floor of 1024 bytes on the read buffer: 512 becomes 1024, while 16384 stays as it
         * is.
         */
        @Override public DownloadTask setBufferSize(int bufferSize) { this.bufferSize = Math.max(1024, bufferSize); return this; }

        @Override
        public int start() {
            // A second start while running returns the same id without queueing another run.
            if (status == STATUS_RUNNING) return id;
            status = STATUS_RUNNING;
            cancelled = false;
            // Counts each accepted start, so getAttemptCount rises across restarts.
            attempts++;
            // This callback reads offset and total only when it runs on the main thread, so it may
            // see values the download thread has already changed.
            post(() -> {
                if (listener != null) {
                    listener.started(this);
                    listener.pending(this, (int) offset, (int) total);
                }
            });
            executor.execute(this::run);
            return id;
        }

        private void run() {
            // run needs a path, either from setPath or from both setDirectory and setFileName.
            String target = getPath();
            File file = new File(target);
            // Bytes go to the .tmp sibling first, so the target name appears only after the whole
            // body has been read.
            File tmp = new File(target + ".tmp");
            HttpURLConnection connection = null;
            try {
                File parent = file.getParentFile();
                // If the folder still cannot be made, opening the temp file throws and the task
                // ends in error.
                if (parent != null) parent.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                for (Map.Entry<String, String> h : headers.entrySet()) connection.setRequestProperty(h.getKey(), h.getValue());
                int code = connection.getResponseCode();
                // Any status of 400 or more becomes an IOException and takes the error path, e.g.
                // "HTTP 404 for" followed by the url.
                if (code >= 400) throw new java.io.IOException("HTTP " + code + " for " + url);
                // The length is -1 when the server sends none; getPercent then stays 0 until the
                // end sets total to the byte count.
                total = connection.getContentLengthLong();
                // Each run writes from byte 0, and FileOutputStream truncates the temp file, so a
                // restart downloads the whole body again.
                offset = 0;
                long lastReport = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[bufferSize];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // Cancellation is seen only after a read returns, so the stop lands at the
                        // next chunk. The temp file is kept, and paused is reported rather than
                        // error.
                        if (cancelled) {
                            status = STATUS_PAUSED;
                            post(() -> { if (listener != null) listener.paused(this, (int) offset, (int) total); });
                            return;
                        }
                        out.write(buf, 0, n);
                        offset += n;
                        long now = System.currentTimeMillis();
                        // lastReport starts at 0, so the first chunk always reports. With
                        // minInterval 100, chunks at 0, 40 and 120 ms after it report at the first
                        // and the third.
                        if (now - lastReport >= minInterval) {
                            lastReport = now;
                            // Copied into finals because offset keeps changing before the posted
                            // callback runs.
                            final int soFar = (int) offset, all = (int) total;
                            // callbacks counts only these throttled reports, not the final
                            // progress sent on completion.
                            post(() -> { callbacks++; if (listener != null) listener.progress(this, soFar, all); });
                        }
                    }
                }
                // With an unknown length, total becomes the number of bytes read, e.g. 20480, so
                // the last progress and getPercent show 100.
                if (total < 0) total = offset;
                // An existing target is deleted first because renameTo may not overwrite it. If
                // either step fails, the task ends in error and the temp file is removed.
                if (file.exists() && !file.delete()) throw new java.io.IOException("cannot replace " + file);
                if (!tmp.renameTo(file)) throw new java.io.IOException("cannot write " + file);
                status = STATUS_DONE;
                // Completion order is: a final progress with the full counts, then completed, then
                // the complete listener, then the over listener.
                post(() -> {
                    if (listener != null) {
                        listener.progress(this, (int) offset, (int) total);
                        listener.completed(this);
                    }
                    if (completeListener != null) completeListener.over(this);
                    if (overListener != null) overListener.over(this);
                });
            } catch (Exception e) {
                // The partial temp file is discarded, and the exception is stored for getThrowable
                // and getException before listeners hear of it through error, then the fail
                // listener, then the over listener.
                tmp.delete();
                error = e;
                status = STATUS_ERROR;
                post(() -> {
                    if (listener != null) listener.error(this, e);
                    if (failListener != null) failListener.over(this);
                    if (overListener != null) overListener.over(this);
                });
            } finally {
                // Runs on every path, including the early return after cancellation.
                if (connection != null) connection.disconnect();
            }
        }

        private void post(Runnable r) {
            main.post(r);
        }

        /**
         * Only asks the loop to stop; the stop lands later with paused. The result says whether
         * the task was running at the moment of the call.
         */
        @Override public boolean cancel() { cancelled = true; return status == STATUS_RUNNING; }
        @Override public boolean pause() { return cancel(); }
        @Override public boolean isRunning() { return status == STATUS_RUNNING; }
        @Override public boolean isStarted() { return status != STATUS_NEW; }
        @Override public boolean isDownloading() { return status == STATUS_RUNNING; }
        @Override public boolean isPaused() { return status == STATUS_PAUSED; }
        @Override public boolean isCancelled() { return cancelled; }
        @Override public boolean isFinished() { return status == STATUS_DONE || status == STATUS_ERROR; }
        @Override public boolean isSuccessful() { return status == STATUS_DONE; }
        /**
         * Returns 0 while no error is stored and -1 once one is.
         */
        @Override public int getErrorCode() { return error == null ? 0 : -1; }
        @Override public Throwable getThrowable() { return error; }
        @Override public ResultInfo getErrorInfo() { return this::getErrorCode; }
        @Override public Throwable getException() { return error; }
        /**
         * Clears progress, error and cancel state back to new, while the id, url, path, headers
         * and listeners stay.
         */
        @Override public DownloadTask reset() { status = STATUS_NEW; offset = 0; total = 0; error = null; cancelled = false; return this; }
        @Override public long getTotalLength() { return total; }
        @Override public long getCurrentOffset() { return offset; }
        /**
         * An integer percent from the byte counts, e.g. 512 of 2048 gives 25; it is 0 while the
         * length is unknown or zero.
         */
        @Override public int getPercent() { return total > 0 ? (int) (offset * 100 / total) : 0; }
        @Override public int getCallbackCount() { return callbacks; }
        @Override public byte getCurrentStatus() { return status; }
        @Override public int getCurrentSpeed() { return 0; }
        @Override public DownloadTask addHeader(String name, String value) { headers.put(name, value); return this; }
        @Override public String getUserAgent() { return headers.get("User-Agent"); }
    }
}
