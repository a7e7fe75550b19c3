/*
 * Drives ad app downloads through SelfDownloadHandle, keeping per-URL state, an optional progress
 * notification with a pause/resume button, and install handoff once an APK is on disk. download
 * records the URL in mDownloadBeanMap, registers the shared listener and broadcast receiver on
 * first use, then launches, installs or starts fetching depending on what is already present.
 * Listener callbacks and notification button presses find their entry by the URL string and
 * refresh or cancel the notification whose id SelfDownloadHandle derives from that URL.
 * preDownload is separate: it filters a batch and fetches the survivors strictly one after another
 * through a chained finish listener.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.contas.IDownloadListener;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.PreDownloadDto;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.DownloadPkgRecord;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.SelfDownloadHandle;
import com.telmeno.core.adcore.installReminder.InstallReminderManager;
import com.telmeno.core.adcore.installReminder.data.InstallAppData;
import com.telmeno.core.adcore.utils.common.DataUtils;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.telmeno.core.common.ZhikeDownloadBean;
import com.telmeno.core.statistics.net.AdStatisticController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DownloadTask;
import unnamed.StringDecoder;

public class ZhikeDownloadManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static ZhikeDownloadManager sIns;

    /**
     * Holds the application context taken in the constructor, so the process-wide singleton does
     * not keep whatever shorter-lived context its first caller passed.
     */
    private final Context mContext;
    /**
     * URLs whose download was started with canShowProgress true; notifyDownloadProgress posts
     * nothing for any other URL.
     */
    private Set<String> mEnableNotifyDownloadUrls = new HashSet<>();

    /**
     * Used both on the pause button's PendingIntent and in the receiver's IntentFilter, so the two
     * must match for button presses to arrive.
     */
    private static final String ACTION_CHANGE_DOWNLOAD_STATE = StringDecoder.decode("");

    private static final String KEY_URL = StringDecoder.decode("");

    /**
     * Keyed by download URL; recordDownloadInfo, isRecordedDownload, notifyDownloadProgress and
     * the progress callback synchronize on this map itself.
     */
    private final Map<String, ZhikeDownloadBean> mDownloadBeanMap = new HashMap<>();

    /**
     * Set once initDownload has registered the listener and receiver, making later calls no-ops.
     */
    private volatile boolean mIsInitDownload;
    /**
     * Registered with SelfDownloadHandle in initDownload; each callback looks up its bean by the
     * string it is given and does nothing beyond the notification step when no bean matches.
     */
    private IDownloadListener mDownloadListener = new IDownloadListener() {
        @Override
        public void onDownloadFailed(String url) {
            // Drops the notification for this URL before reporting the failure.
            cancelNotificationWithTask(url);
            ZhikeDownloadBean bean = mDownloadBeanMap.get(url);
            if(bean != null){
                downloadStatistics(StringDecoder.decode(""), bean.getPackageName());
            }
        }

        @Override
        public void onDownloadProgressUpdate(String url, int percent, long downloadSpeed) {
            synchronized (mDownloadBeanMap) {
                ZhikeDownloadBean bean = mDownloadBeanMap.get(url);
                if (bean != null) {
                    // Throttles notification refreshes to one per second per URL: with the last
                    // update at 5000 ms, a callback at 5800 ms is skipped (800 is not above 1000),
                    // while one at 6100 ms posts and stores 6100.
                    if (System.currentTimeMillis() - bean.getLastUpdateTime() > 1000) {
                        notifyDownloadProgress(url);
                        bean.setLastUpdateTime(System.currentTimeMillis());
                    }
                }
            }
        }

        @Override
        public void onDownloadStart(String taskId) {
            // The first notification is posted right away, outside the one-second throttle.
            notifyDownloadProgress(taskId);
            ZhikeDownloadBean bean = mDownloadBeanMap.get(taskId);
            if (bean != null) {
                downloadStatistics(StringDecoder.decode(""), bean.getPackageName());
            }
        }

        @Override
        public void onDownloadSuccess(String filePath) {
            cancelNotificationWithTask(filePath);
            ZhikeDownloadBean bean = mDownloadBeanMap.get(filePath);
            if (bean != null) {
                downloadStatistics(StringDecoder.decode(""), bean.getPackageName());
                InstallAppData data = new InstallAppData();
                data.setAdSource(StringDecoder.decode(""));
                data.setPackageName(bean.getPackageName());
                // The file path is derived from the bean's download URL, not from the callback
                // argument.
                data.setFilePath(SelfDownloadHandle.getDownloadPath(bean.getDownloadUrl()));
                InstallReminderManager.getInstance().scan(data);
                File installApkFile = new File(SelfDownloadHandle.getDownloadPath(bean.getDownloadUrl()));
                // Install statistics are reported only when the downloaded file exists and is a
                // regular file.
                if (mContext != null && installApkFile.exists() && installApkFile.isFile()) {
                    installStatistics(StringDecoder.decode(""), bean.getPackageName());
                }
            }
        }

        @Override
        public void onPause(String url) {
            // Refreshing on pause makes the notification show the paused texts for its button and
            // state.
            notifyDownloadProgress(url);
            ZhikeDownloadBean bean = mDownloadBeanMap.get(url);
            if (bean != null) {
                downloadStatistics(StringDecoder.decode(""), bean.getPackageName());
            }
        }

    };
    /**
     * Fixed at construction and passed to setWhen, so every refresh of every notification shows
     * the same time.
     */
    private long mNotificationTime = System.currentTimeMillis();
    private BroadcastReceiver mChangeDownloadStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(ACTION_CHANGE_DOWNLOAD_STATE)) {
                String url = intent.getStringExtra(KEY_URL);
                // Ignores presses for URLs this manager never recorded.
                if (!TextUtils.isEmpty(url) && isRecordedDownload(url)) {
                    // -2: the task is currently paused
                    boolean isDownloadNow = SelfDownloadHandle.getTaskState(url) == -2;
                    if (isDownloadNow) {
                        // Resumes through the full download path; the URL is already recorded, so
                        // recordDownloadInfo returns early and the null names do not replace the
                        // stored ones.
                        download(url, null, null);
                    } else {
                        // Any state other than paused is treated as running: pause it, then
                        // refresh so the button text flips.
                        SelfDownloadHandle.getIns(context).pause(url);
                        notifyDownloadProgress(url);
                    }
                }
            }

        }
    };

    /**
     * Ad plan per package name, filled by the public recordDownloadInfo overload and read by
     * handleAppInstall; a concurrent map because neither access is locked.
     */
    private Map<String, AdPlanDto> mDownloadInfoMap = new ConcurrentHashMap<>();

    private ZhikeDownloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    private boolean isRecordedDownload(String url) {
        synchronized (mDownloadBeanMap) {
            return mDownloadBeanMap.containsKey(url);
        }
    }

    private void cancelNotificationWithTask(String url) {
        try {
            // Any exception here is printed and swallowed, leaving the notification in place.
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(StringDecoder.decode(""));
            notificationManager.cancel(SelfDownloadHandle.getDownloadId(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PendingIntent createPauseBtnIntent(String url) {
        Intent intent = new Intent();
        intent.putExtra(KEY_URL, url);
        intent.setAction(ACTION_CHANGE_DOWNLOAD_STATE);
        // The category must match the one added to the receiver's IntentFilter, and setPackage
        // keeps the broadcast inside this app.
        intent.addCategory(mContext.getPackageName());
        intent.setPackage(mContext.getPackageName());
        // Request code derived from the URL's download id so each URL gets its own PendingIntent
        // under FLAG_UPDATE_CURRENT; for example id 1000 gives 250.
        int requestCode = SelfDownloadHandle.getDownloadId(url) >> 2;
        return PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The context is only used by the first call that creates the instance; later arguments are
     * ignored.
     */
    public static ZhikeDownloadManager getInstance(Context context) {
        if (sIns == null) {
            synchronized (ZhikeDownloadManager.class) {
                if (sIns == null) {
                    sIns = new ZhikeDownloadManager(context);
                }
            }
        }
        return sIns;
    }


    /**
     * Called on every download; the flag keeps the listener and receiver from being registered
     * more than once in the usual single-threaded path.
     */
    private void initDownload() {
        if (!mIsInitDownload) {
            SelfDownloadHandle.getIns(mContext).registerDownloadListener(mDownloadListener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CHANGE_DOWNLOAD_STATE);
            intentFilter.addCategory(mContext.getPackageName());
            mContext.registerReceiver(mChangeDownloadStateReceiver, intentFilter);
            mIsInitDownload = true;
        }
    }

    /**
     * Rebuilds the whole notification from SelfDownloadHandle's current size, progress and state
     * for this task, all under the map lock so the bean cannot change mid-build.
     */
    private void notifyDownloadProgress(String taskId) {
        synchronized (mDownloadBeanMap) {
            if (mEnableNotifyDownloadUrls.contains(taskId)) {
                ZhikeDownloadBean bean = mDownloadBeanMap.get(taskId);
                if (bean == null) {
                    return;
                }
                try {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, StringDecoder.decode(""));
                    RemoteViews notificationView = new RemoteViews(mContext.getPackageName(),
                            R.layout.ssdk_zhike_download_notification_layout);
                    // The later setAutoCancel(true) overrides the earlier false.
                    builder.setAutoCancel(false).setCustomContentView(notificationView)
                            .setWhen(mNotificationTime).setOngoing(false).setAutoCancel(true)
                            .setChannelId(StringDecoder.decode(""))
                            .setSmallIcon(android.R.drawable.stat_sys_download);
                    notificationView.setTextViewText(R.id.download_name, bean.getAppName());
                    long totalSize = SelfDownloadHandle.getTotalSize(taskId);
                    long soFar = SelfDownloadHandle.getSoFar(taskId);
                    String downloadSize = String.format(StringDecoder.decode(""), DataUtils.getFormatSize(soFar, 1),
                            DataUtils.getFormatSize(totalSize, 1));
                    notificationView.setTextViewText(R.id.download_size_info, downloadSize);
                    int progress = SelfDownloadHandle.getProgress(taskId);
                    // The progress value is drawn against a fixed maximum of 100.
                    notificationView.setProgressBar(R.id.download_notification_progressbar, 100, progress, false);
                    int state = SelfDownloadHandle.getTaskState(taskId);
                    // Texts for a running task, replaced below when the task is paused.
                    String pauseBtnText = StringDecoder.decode("");
                    String downloadStateText = StringDecoder.decode("");
                    // -2: the task is currently paused
                    if (state == -2) {
                        pauseBtnText = StringDecoder.decode("");
                        downloadStateText = StringDecoder.decode("");
                    }
                    notificationView.setTextViewText(R.id.download_state, downloadStateText);
                    notificationView.setTextViewText(R.id.pause_btn, pauseBtnText);
                    notificationView.setOnClickPendingIntent(R.id.pause_btn, createPauseBtnIntent(taskId));

                    Notification notification;
                    notification = builder.build();
                    NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(StringDecoder.decode(""));
                    // From Android O a channel is required; re-creating an existing channel id on
                    // each refresh is accepted by the platform, and this one is low importance
                    // with vibration off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
                        channel.enableVibration(false);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // Posted under the same id cancelNotificationWithTask uses, so each URL has
                    // one notification that updates in place.
                    notificationManager.notify(SelfDownloadHandle.getDownloadId(taskId), notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only the first record for a URL is kept; a repeat returns early, so addDownloadPkgName runs
     * once per new URL and outside the map lock.
     */
    private void recordDownloadInfo(String taskUrl, String appName, String pkgName, boolean canShowProgress) {
        synchronized (mDownloadBeanMap) {
            if (!mDownloadBeanMap.containsKey(taskUrl)) {
                mDownloadBeanMap.put(taskUrl, new ZhikeDownloadBean(taskUrl, appName, pkgName));
                if (canShowProgress) {
                    mEnableNotifyDownloadUrls.add(taskUrl);
                }
            } else {
                return;
            }
        }
        DownloadPkgRecord.getInstance().addDownloadPkgName(pkgName);
    }

    /**
     * Takes pkgName before appName and reorders them for the four-argument version, with the
     * progress notification off.
     */
    public void download(String url, String pkgName, String appName) {
        download(url, appName, pkgName, false);
    }

    public void downloadStatistics(String event, String pkgName) {
    }

    /**
     * Returns true and reports the install only for packages that had ad plan info recorded.
     */
    public boolean handleAppInstall(String pkgName) {
        if (mDownloadInfoMap.get(pkgName) != null) {
            installStatistics(StringDecoder.decode(""), pkgName);
            return true;
        }
        return false;
    }

    public void installStatistics(String event, String pkgName) {
    }

    /**
     * Picks at most concurrent entries, skipping already recorded URLs, installed packages and
     * finished files; with concurrent 2 and five entries whose second is installed, entries one
     * and three run and four and five are skipped. The chosen ones run one at a time, not in
     * parallel.
     */
    public void preDownload(List<PreDownloadDto> downloads, int concurrent) {
        List<PreDownloadDto> downList = new ArrayList<>();
        StringBuilder pkgListBuild = new StringBuilder();
        StringBuilder downListBuild = new StringBuilder();
        for (PreDownloadDto downDto : downloads) {
            // Every package is added to the log text, including the ones skipped below.
            pkgListBuild.append(StringDecoder.decode("")).append(downDto.getMPackageName()).append(StringDecoder.decode(""));
            if (downList.size() >= concurrent ||
                    mDownloadBeanMap.containsKey(downDto.getMUrl()) ||
                    AppUtils.isAppInstall(mContext, downDto.getMPackageName()) ||
                    SelfDownloadHandle.isDownloadFinish(downDto.getMUrl())) {
                LogUtils.logw(null, StringDecoder.decode("") + downDto.getMPackageName());
                continue;
            }
            downList.add(downDto);
            downListBuild.append(StringDecoder.decode("")).append(downDto.getMPackageName()).append(StringDecoder.decode(""))
                    .append(downDto.getMUrl()).append(StringDecoder.decode(""));
        }
        LogUtils.logw(null, StringDecoder.decode("") + concurrent + StringDecoder.decode("") + pkgListBuild.toString());
        // Nothing is started when every entry was filtered out.
        if (downList.size() == 0) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        LogUtils.logi(null, StringDecoder.decode("") + downList.size() + StringDecoder.decode("") + downListBuild.toString());
        // Downloads the valid entries one after another; each finished task starts the next one
        DownloadTask.OverListener overListener = new DownloadTask.OverListener() {

            // Index into downList of the task now running; valid because only one task runs at a
            // time.
            private int mCurrentIndex = 0;

            @Override
            public void over(DownloadTask task) {
                task.setOverListener(this);
                task.setListener(null);
                PreDownloadDto currentDownDto;
                // A non-null extra 999 selects the error-level log; both branches report
                // statistics for the current entry.
                if (task.getExtra(999) != null) {
                    LogUtils.loge(null, StringDecoder.decode("") + mCurrentIndex + StringDecoder.decode("") + task.getTag() + StringDecoder.decode("") + task.getPath());
                    currentDownDto = downList.get(mCurrentIndex);
                    preDownloadStatistics(StringDecoder.decode(""), currentDownDto);
                } else {
                    LogUtils.logi(null, StringDecoder.decode("") + mCurrentIndex + StringDecoder.decode("") + task.getTag() + StringDecoder.decode("") + task.getPath());
                    currentDownDto = downList.get(mCurrentIndex);
                    preDownloadStatistics(StringDecoder.decode(""), currentDownDto);
                }
                // Advances and starts the next entry with this same listener, so the chain ends
                // once the index reaches the list size.
                mCurrentIndex++;
                if (mCurrentIndex < downList.size()) {
                    PreDownloadDto downDto = downList.get(mCurrentIndex);
                    LogUtils.logi(null, StringDecoder.decode("") + mCurrentIndex + StringDecoder.decode("") + downDto.getMPackageName() + StringDecoder.decode("") + downDto.getMUrl());
                    preDownloadStatistics(StringDecoder.decode(""), downDto);
                    SelfDownloadHandle.getIns(mContext).preDownload(downDto.getMUrl(), downDto.getMPackageName(), this);
                } else {
                    LogUtils.logi(null, StringDecoder.decode("") + mCurrentIndex + StringDecoder.decode(""));
                }
            }
        };
        // downList is non-empty here because of the early return above.
        PreDownloadDto firstDownDto = downList.get(0);
        LogUtils.logi(null, StringDecoder.decode("") + firstDownDto.getMPackageName() + StringDecoder.decode("") + firstDownDto.getMUrl());
        SelfDownloadHandle.getIns(mContext).preDownload(firstDownDto.getMUrl(), firstDownDto.getMPackageName(), overListener);
    }

    public void preDownloadStatistics(String event, PreDownloadDto downDto) {
        // Exceptions are swallowed so a reporting failure cannot break the download chain.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(""), event);
            map.put(StringDecoder.decode(""), downDto.getMPackageName());
            AdStatisticController.getInstance(mContext).adPreDownload(String.valueOf(downDto.getId()), downDto.getResourceId(), downDto.getTypeId(), map);
        } catch (Exception e) {
        }
    }

    /**
     * Records and initialises before deciding: an installed package is launched, an unfinished
     * file is fetched with a toast, and a finished file goes to the installer and to
     * InstallReminderManager.
     */
    public void download(String url, String appName, String pkgName, boolean canShowProgress) {
        LogUtils.logi(null, StringDecoder.decode("") + pkgName + StringDecoder.decode("") + url);
        recordDownloadInfo(url, appName, pkgName, canShowProgress);
        initDownload();
        if (AppUtils.isAppInstall(mContext, pkgName)) {
            AppUtils.launchApp(mContext, pkgName);
            downloadStatistics(StringDecoder.decode(""), pkgName);
        } else {
            if (!SelfDownloadHandle.isDownloadFinish(url)) {
                SelfDownloadHandle.getIns(mContext).download(url, appName, false);
                ToastUtils.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            } else {
                File installApkFile = new File(SelfDownloadHandle.getDownloadPath(url));
                AppUtils.gotoInstall(mContext, installApkFile);
                installStatistics(StringDecoder.decode(""), pkgName);
                InstallAppData data = new InstallAppData();
                data.setAdSource(StringDecoder.decode(""));
                data.setPackageName(pkgName);
                data.setFilePath(SelfDownloadHandle.getDownloadPath(url));
                InstallReminderManager.getInstance().scan(data);
            }
        }
    }

    /**
     * Distinct from the private four-argument recordDownloadInfo: this one feeds mDownloadInfoMap
     * for handleAppInstall.
     */
    public void recordDownloadInfo(String pkgName, AdPlanDto planDto) {
        mDownloadInfoMap.put(pkgName, planDto);
    }
}
