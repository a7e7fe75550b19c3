/*
 * Runs app downloads through FileDownloader and turns its task events into UI-thread callbacks,
 * status-bar notifications and an install prompt. A single instance per process sets up the
 * downloader once, then `download()` starts a task that reports to one shared listener. That
 * listener sends each event to every registered `IDownloadListener`, updates or removes a
 * notification when the task's URL was flagged for one, and calls `AppUtils.gotoInstall` on
 * completion. `preDownload()` starts a task with its own listener that only logs and reports
 * failure. Every task is found again through a local path built from the MD5 of its URL and a task
 * id derived from URL and path, so the static query methods need only the URL.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.contas.IDownloadListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.IConstants;
import com.telmeno.core.base.utils.FileUtil;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadIdUtil;
import unnamed.DownloadTask;
import unnamed.DownloadListener;
import unnamed.FileDownloader;
import unnamed.RetryDownloadListener;
import unnamed.StringDecoder;

public class SelfDownloadHandle {
    public static final String TAG = "SelfDownloadHandle";
    /**
     * Passed to `FileDownloader.setNotifyInterval` in the constructor.
     */
    private static final int NOTIFY_INTERVAL = 100;
    private static final int SUB_PACKAGE_SIZE = 100;
    private static final int MAX_THREAD = 5;

    /**
     * Guards both `mDownloadListeners` and `mEnableNotifyDownloadUrls`; every shared-listener
     * callback holds it while reading them, and register, unregister and `download()` hold it
     * while changing them.
     */
    private final byte[] mDownloadListenersLock = new byte[0];
    /**
     * Stays null until the first `registerDownloadListener` call; until then the callbacks skip
     * dispatch and only handle notifications and install.
     */
    private List<IDownloadListener> mDownloadListeners;
    /**
     * Created once by `checkAndCreateDownloadListener` and passed to every task started by
     * `download()`, so one object serves all those URLs.
     */
    private DownloadListener mFileDownloadListener;
    private Context mContext;
    /**
     * Set once in the constructor and passed to `setWhen` for every notification, so all
     * notifications from this instance carry the same time.
     */
    private final long mNotificationTime;
    /**
     * Cached icon used in every notification; rebuilt by `getCurAppIcon` when null or recycled.
     */
    private Bitmap mCurAppIcon;
    /**
     * Volatile so the double-checked locking in `getIns` publishes a fully built instance.
     */
    private volatile static SelfDownloadHandle sIns;
    /**
     * Matched by string equality against `task.getUrl()` in each callback to decide whether that
     * task gets a notification.
     */
    private ArrayList<String> mEnableNotifyDownloadUrls = new ArrayList<>();

    /**
     * The context is used only on the call that builds the instance; later calls return the
     * existing one and ignore their argument.
     */
    public static SelfDownloadHandle getIns(Context context) {
        if (sIns == null) {
            synchronized (SelfDownloadHandle.class) {
                if (sIns == null) {
                    sIns = new SelfDownloadHandle(context);
                }
            }
        }
        return sIns;
    }

    /**
     * Called by `download()` before each task start, so the shared listener exists before any task
     * can report to it.
     */
    private void checkAndCreateDownloadListener() {
        if(mFileDownloadListener == null) {
            mFileDownloadListener = new DownloadListener() {
                @Override
                public void warn(DownloadTask task) {
                }

                @Override
                public void completed(DownloadTask task) {
                    // The list is iterated under the lock so register or unregister on another
                    // thread cannot change it mid-loop; the posted runnables run later on the UI
                    // thread, outside the lock.
                    synchronized (mDownloadListenersLock) {
                        if (mDownloadListeners != null) {
                            for (IDownloadListener downloadListener : mDownloadListeners) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each runnable captures the listener of its own loop
                                        // pass.
                                        downloadListener.onDownloadSuccess(task.getUrl());
                                    }
                                });
                            }
                        }
                        // On success the task's notification is removed before the installer is
                        // opened.
                        if (mEnableNotifyDownloadUrls.contains(task.getUrl())) {
                            cancelNotificationWithTask(task);
                        }
                        // The file path is recomputed from the URL with the same `getDownloadPath`
                        // that `download()` passed to `setPath`, so it names the file just
                        // written.
                        AppUtils.gotoInstall(mContext, new File(getDownloadPath(task.getUrl())));
                    }
                }

                @Override
                public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
                    synchronized (mDownloadListenersLock) {
                        if (mDownloadListeners != null) {
                            for (IDownloadListener downloadListener : mDownloadListeners) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadListener.onDownloadStart(task.getUrl());
                                    }
                                });
                            }
                        }
                        if (mEnableNotifyDownloadUrls.contains(task.getUrl())) {
                            notifyDownloadProgress(task);
                        }
                    }
                }

                @Override
                public void progress(DownloadTask task, final int soFarBytes, final int totalBytes) {
                    synchronized (mDownloadListenersLock) {
                        if (mDownloadListeners != null) {
                            for (IDownloadListener downloadListener : mDownloadListeners) {
                                final long size = task.getCurrentOffset();
                                final long downloadSize = task.getTotalLength();
                                // Computed in long to avoid int overflow; e.g. offset 2,500,000 of
                                // 10,000,000 gives 25, and an unknown or zero total gives 0
                                // instead of dividing by zero.
                                int downloadPec = size <= 0 || downloadSize <= 0 ? 0 : (int) (size * 100 / downloadSize);
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadListener.onDownloadProgressUpdate(task.getUrl(), downloadPec, task.getCurrentSpeed());
                                    }
                                });
                            }
                        }
                        if (mEnableNotifyDownloadUrls.contains(task.getUrl())) {
                            notifyDownloadProgress(task);
                        }
                    }
                }

                @Override
                public void error(DownloadTask task, Throwable e) {
                    synchronized (mDownloadListenersLock) {
                        if (mDownloadListeners != null) {
                            for (IDownloadListener downloadListener : mDownloadListeners) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadListener.onDownloadFailed(task.getUrl());
                                    }
                                });
                            }
                        }
                        if (mEnableNotifyDownloadUrls.contains(task.getUrl())) {
                            cancelNotificationWithTask(task);
                        }
                    }
                }

                @Override
                public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                    synchronized (mDownloadListenersLock) {
                        if (mDownloadListeners != null) {
                            for (IDownloadListener downloadListener : mDownloadListeners) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadListener.onPause(task.getUrl());
                                    }
                                });
                            }
                        }
                        if (mEnableNotifyDownloadUrls.contains(task.getUrl())) {
                            notifyDownloadProgress(task);
                        }
                    }
                }
            };
        }
    }

    /**
     * Builds a fresh `RemoteViews` each call and posts it under `task.getId()`, so repeated calls
     * replace one notification per task. Any exception is printed and swallowed so a notification
     * problem does not break the download callback that called it.
     */
    private void notifyDownloadProgress(DownloadTask task) {
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext,
                    StringDecoder.decode(""));
            RemoteViews layout = new RemoteViews(mContext.getPackageName(),
                    R.layout.ssdk_download_notification_layout);
            notificationBuilder.setAutoCancel(false).setCustomContentView(layout).setWhen(mNotificationTime).setOngoing(false).setAutoCancel(true).setChannelId(StringDecoder.decode("")).setSmallIcon(android.R.drawable.stat_sys_download);
            // Speed is shown only while `getCurrentStatus()` returns 3; any other status shows 0.
            final int downloadSpeed = task.getCurrentStatus() == 3 ? task.getCurrentSpeed() : 0;
            final long size = task.getCurrentOffset();
            final long downloadSize = task.getTotalLength();
            // Same percentage rule as in `progress`: zero when offset or total is not positive.
            int downloadPec = size <= 0 || downloadSize <= 0 ? 0 : (int) (size * 100 / downloadSize);
            Notification notification = null;
            layout.setTextViewText(R.id.sceneadsdk_download_notification_title,
                    String.format(mContext.getResources().getString(R.string.ssdk_download_notification_title), task.getTag()));
            layout.setImageViewBitmap(R.id.sceneadsdk_download_notification_app_icon, getCurAppIcon());
            layout.setTextViewText(R.id.sceneadsdk_download_notification_speed,
                    String.format(StringDecoder.decode(""), FileUtil.convertStorage(downloadSpeed * 1024)));
            // Determinate bar with a maximum of 100, matching the 0–100 percentage.
            layout.setProgressBar(R.id.sceneadsdk_download_notification_progressbar, 100, downloadPec, false);
            // Formats total size and downloaded size, in that argument order.
            layout.setTextViewText(R.id.sceneadsdk_download_notification_progress,
                    String.format(StringDecoder.decode(""), FileUtil.convertStorage(downloadSize),
                            FileUtil.convertStorage(size)));
            notification = notificationBuilder.build();
            NotificationManager manager = (NotificationManager) mContext.getSystemService(
                    StringDecoder.decode(""));
            // Notification channels exist only from Android O, so the channel is registered there
            // before `notify`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                manager.createNotificationChannel(notificationChannel);
            }
            // The task id is the notification id; `cancelNotificationWithTask` cancels by the same
            // id.
            manager.notify(task.getId(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Synchronized on the instance so concurrent callbacks build the icon at most once. If the app
     * icon cannot be found, the previous cached value, possibly null, is returned.
     */
    private Bitmap getCurAppIcon() {
        synchronized(this) {
            if(mCurAppIcon == null || mCurAppIcon.isRecycled()) {
                Drawable d = AppUtils.getAppIcon(mContext, mContext.getPackageName());
                if (d != null) {
                    if (d instanceof BitmapDrawable) {
                        // A `BitmapDrawable` already holds a bitmap, which is reused directly.
                        mCurAppIcon = ((BitmapDrawable) d).getBitmap();
                    } else {
                        // Intrinsic sizes can be -1 for drawables without a fixed size; clamping
                        // to 1 keeps `createBitmap` from receiving a non-positive size, so such a
                        // drawable gives a 1x1 bitmap.
                        int w = Math.max(d.getIntrinsicWidth(), 1);
                        int h = Math.max(d.getIntrinsicHeight(), 1);
                        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(b);
                        d.setBounds(0, 0, w, h);
                        d.draw(canvas);
                        mCurAppIcon = b;
                    }
                }
            }
            return mCurAppIcon;
        }
    }

    private SelfDownloadHandle(Context context) {
        // Keeps only the application context, so the process-wide instance does not hold the
        // caller's Activity.
        mContext = context.getApplicationContext();
        FileDownloader.init(mContext);
        FileDownloader.setNotifyInterval(NOTIFY_INTERVAL);
        FileDownloader.setSubPackageSize(SUB_PACKAGE_SIZE);
        // Binding is asynchronous; the thread limit is applied in the callback once the service is
        // connected.
        if (!FileDownloader.getInstance().isServiceConnected()) {
            FileDownloader.getInstance().bindService(new Runnable() {
                @Override
                public void run() {
                    FileDownloader.getInstance().setMaxThreads(MAX_THREAD);
                }
            });
        }
        // `currentThreadTimeMillis` gives the calling thread's CPU time in milliseconds, read once
        // here.
        mNotificationTime = SystemClock.currentThreadTimeMillis();
        // Runs once per process because the constructor runs only for the first `getIns` call.
        SceneAdSdk.registerInstallReceiver();
    }

    /**
     * Exceptions are printed and ignored, so a failed cancel does not stop the callback that
     * called it.
     */
    private void cancelNotificationWithTask(DownloadTask task) {
        try {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(
                    StringDecoder.decode(""));
            manager.cancel(task.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses its own per-task listener rather than the shared one, so registered
     * `IDownloadListener`s get no events, no notification is shown and no install follows. The
     * task resumes partial data, uses 3 blocks and a 1000 buffer, and sends one extra header.
     * `finishListener` is set as the fail listener and is also called directly from `error`.
     */
    public void preDownload(String downloadUrl, String appName, final DownloadTask.OverListener finishListener) {
        FileDownloader.getInstance().createTask(downloadUrl)
                .setPath(getDownloadPath(downloadUrl))
                .setTag(appName).addHeader(StringDecoder.decode(""),
                StringDecoder.decode(""))
                .setAllowResume(true).setBlockCount(3).setBufferSize(1000)
                .setFailListener(finishListener)
                .setListener(new RetryDownloadListener() {
                    @Override
                    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                        LogUtils.logw(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode("") + retryingTimes + StringDecoder.decode("") + Thread.currentThread());
                        // On the third retry the task's extra under key 999 is set to true.
                        if (retryingTimes == 3) {
                            task.setExtra(999, true);
                        }
                    }

                    @Override
                    public void completed(DownloadTask task) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode(""));
                    }

                    @Override
                    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode("") + totalBytes + StringDecoder.decode("") + soFarBytes);

                    }

                    @Override
                    public void error(DownloadTask task, Throwable e) {
                        LogUtils.loge(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode("") + e.getMessage());
                        LogUtils.logw(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode(""));
                        // Reports the task to the caller's listener after logging.
                        finishListener.over(task);
                    }

                    @Override
                    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode(""));
                    }

                    @Override
                    public void warn(DownloadTask task) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag() + StringDecoder.decode(""));
                    }
                }).start();
    }

    /**
     * Flagged URLs get progress notifications from the shared listener's callbacks; unflagged ones
     * still reach registered listeners and the installer.
     */
    public void download(String downloadUrl, String appName,boolean enableNotifyDownload) {
        checkAndCreateDownloadListener();
        FileDownloader.getInstance().createTask(downloadUrl)
                .setPath(getDownloadPath(downloadUrl)).setTag(appName)
                .setAllowResume(true)
                .setListener(mFileDownloadListener).start();
        if(enableNotifyDownload){
            synchronized(mDownloadListenersLock) {
                mEnableNotifyDownloadUrls.add(downloadUrl);
            }
        }
    }



    /**
     * Same URL gives the same path and so the same id, which lets the static helpers find a task
     * started by `download()` or `preDownload()`.
     */
    public static int getDownloadId(String downloadUrl) {
        return DownloadIdUtil.generateId(downloadUrl, getDownloadPath(downloadUrl));
    }

    /**
     * 根据url取本地存储路径
     */
    public static String getDownloadPath(String url) {
        // Null or empty URLs map to an empty path.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // When the split yields more than one piece, the last piece, with a decoded prefix,
        // becomes the file suffix; otherwise the suffix stays empty.
        String[] splitStr = url.split(StringDecoder.decode(""));
        String postFix = "";
        if (splitStr.length > 1) {
            postFix = StringDecoder.decode("") + splitStr[splitStr.length - 1];
        }
        if (postFix.length() > 10) {

        }
        // The MD5 of the full URL gives each URL a fixed file name inside the download folder.
        String basePath = IConstants.Path.DOWNLOAD_APP_PATH + File.separator + EncodeUtils.getMD5(url);
        String path = basePath + postFix;
        // If appending the suffix would resolve outside the download folder, e.g. a suffix like
        // `/../../x`, the suffix is dropped and the bare MD5 path is used.
        if (!postFix.isEmpty() && !isInsideFolder(IConstants.Path.DOWNLOAD_APP_PATH, path)) {
            return basePath;
        }
        return path;
    }

    /**
     * Compares canonical paths so `..` parts and links are resolved first. The trailing separator
     * keeps a sibling such as `downloads2` from matching `downloads`. An `IOException` counts as
     * outside, which makes `getDownloadPath` fall back to the base path.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }


    public static boolean isDownloadFinish(String downloadUrl){
        // True whenever any file exists at the derived path.
        boolean isDownloadFinish =  new File(getDownloadPath(downloadUrl)).exists();
        return isDownloadFinish;
    }

    public static int getTaskState(String url) {
        // Queries the downloader with both the derived id and the derived path.
        return FileDownloader.getInstance().getTaskState(getDownloadId(url),getDownloadPath(url));
    }

    public static boolean isDownloadIng(String url) {
        int state = getTaskState(url);
        // These four state codes count as in progress; any other code, including the one for an
        // unknown task, returns false.
        return  state == 1 ||
                state == 6 ||
                state == 2 ||
                state == 3;

    }
    public static int getProgress(String downloadUrl) {
        long soFar = FileDownloader.getInstance().getSoFarBytes(getDownloadId(downloadUrl));
        long total = FileDownloader.getInstance().getTotalBytes(getDownloadId(downloadUrl));
        int percent = 0 ;
        // Both values must be positive; e.g. 512 of 2048 bytes gives 25, while an unknown task
        // gives 0.
        if(total > 0 && soFar > 0 ) {
            percent = (int)(soFar * 100 / total) ;
        }
        return percent;
    }

    public static long getSoFar(String downloadUrl) {
        return FileDownloader.getInstance().getSoFarBytes(getDownloadId(downloadUrl));
    }

    public static long getTotalSize(String downloadUrl) {
        return FileDownloader.getInstance().getTotalBytes(getDownloadId(downloadUrl));
    }

    public void pause(String downloadUrl) {
        // Empty or null URLs are ignored instead of pausing the id derived from an empty path.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Pausing goes through the downloader by id, so the shared listener's `paused` callback
        // handles notifications.
        FileDownloader.getInstance().pauseTask(getDownloadId(downloadUrl));
    }

    public void registerDownloadListener(IDownloadListener listener) {
        synchronized (mDownloadListenersLock) {
            // The list is created on first registration; adding the same listener twice has no
            // effect.
            if (mDownloadListeners == null) {
                mDownloadListeners = new ArrayList<>();
            }
            if (!mDownloadListeners.contains(listener)) {
                mDownloadListeners.add(listener);
            }
        }
    }

    public void unRegisterDownloadListener(IDownloadListener listener) {
        synchronized (mDownloadListenersLock) {
            if (mDownloadListeners != null) {
                // Removing an absent listener is a no-op, but runnables already posted for it
                // still run on the UI thread.
                mDownloadListeners.remove(listener);
            }
        }
    }

}
