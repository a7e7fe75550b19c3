package com.telmeno.core.adcore.ad.adsources.mustang;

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
import androidx.core.content.ContextCompat;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.contas.IDownloadListener;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.DownloadPkgRecord;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.download.SelfDownloadHandle;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.utils.common.DataUtils;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.telmeno.core.common.CommonAdDownloadInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class MustangDownloadManager {

    private static volatile MustangDownloadManager sIns;
    private final Context mContext;

    private MustangDownloadManager(Context context){
        mContext = context.getApplicationContext();
    }

    public static MustangDownloadManager getInstance(Context context){
        if (sIns == null) {
            synchronized (MustangDownloadManager.class) {
                if (sIns == null) {
                    sIns = new MustangDownloadManager(context);
                }
            }
        }
        return sIns;
    }


    private static final String ACTION_CHANGE_DOWNLOAD_STATE = StringDecoder.decode("");

    private static final String KEY_URL= StringDecoder.decode("");

    private volatile boolean mIsInitDownload;

    private Set<String> mEnableNotifyDownloadUrls = new HashSet<>();

    private final Map<String, MustangDownloadBean> mDownloadBeanMap = new ConcurrentHashMap<>();

    private void initDownload(){
        if  (! mIsInitDownload) {
            SceneAdSdk.registerInstallReceiver();
            SelfDownloadHandle.getIns(mContext).registerDownloadListener(mDownloadListener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CHANGE_DOWNLOAD_STATE);
            intentFilter.addCategory(mContext.getPackageName());
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mChangeDownloadStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mChangeDownloadStateReceiver, intentFilter);
            }
            mIsInitDownload = true;
        }
    }

    private IDownloadListener mDownloadListener = new IDownloadListener() {
        @Override
        public void onDownloadStart(String downloadUrl) {
            notifyDownloadProgress(downloadUrl);
            MustangDownloadBean downloadBean = mDownloadBeanMap.get(downloadUrl);
            if (downloadBean != null){
                downloadStatistics(StringDecoder.decode(""), downloadBean.getPackageName());
                AdPlanDto planDto = downloadBean.getAdPlanDto();
                if (planDto != null) {
                    StatisticsHelp.adMustangDownloadStart(planDto.getStatisticsAdBean());
                }
            }
        }

        @Override
        public void onDownloadProgressUpdate(String downloadUrl, int soFarBytes, long totalBytes) {
            synchronized (mDownloadBeanMap) {
                MustangDownloadBean bean = mDownloadBeanMap.get(downloadUrl);
                if (bean != null && (System.currentTimeMillis() - bean.getLastUpdateTime()) > 1000) {
                    notifyDownloadProgress(downloadUrl);
                    bean.setLastUpdateTime(System.currentTimeMillis());
                }
            }
        }

        @Override
        public void onPause(String downloadUrl) {
            notifyDownloadProgress(downloadUrl);
            MustangDownloadBean downloadBean = mDownloadBeanMap.get(downloadUrl);
            if (downloadBean != null){
                downloadStatistics(StringDecoder.decode(""), downloadBean.getPackageName());
            }
        }

        @Override
        public void onDownloadFailed(String downloadUrl){
            cancelNotificationWithTask(downloadUrl);
            MustangDownloadBean downloadBean = mDownloadBeanMap.get(downloadUrl);
            if (downloadBean != null){
                downloadStatistics(StringDecoder.decode(""), downloadBean.getPackageName());
            }
        }

        @Override
        public void onDownloadSuccess(String downloadUrl) {
            cancelNotificationWithTask(downloadUrl);
            MustangDownloadBean downloadBean = mDownloadBeanMap.get(downloadUrl);
            if (downloadBean != null){
                downloadStatistics(StringDecoder.decode(""), downloadBean.getPackageName());
                String downloadFilePath = SelfDownloadHandle.getDownloadPath(downloadBean.getDownloadUrl());
                File file = new File(downloadFilePath);
                if (mContext != null && file.exists() && file.isFile()){
                    installStatistics(StringDecoder.decode(""), downloadBean.getPackageName());
                    AdPlanDto planDto = downloadBean.getAdPlanDto();
                    if (planDto != null){
                        StatisticsHelp.adMustangDownloadFinish(planDto.getStatisticsAdBean());
                        StatisticsHelp.adMustangInstallStart(planDto.getStatisticsAdBean());
                    }
                }
            }
        }
    };



    private void notifyDownloadProgress(String downloadUrl) {
        synchronized (mDownloadBeanMap) {
            if (!mEnableNotifyDownloadUrls.contains(downloadUrl)) {
                return;
            }
            MustangDownloadBean mustangDownloadBean = mDownloadBeanMap.get(downloadUrl);
            if (mustangDownloadBean == null) {
                return;
            }

            try {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, StringDecoder.decode(""));
                RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.ssdk_zhike_download_notification_layout);
                builder.setAutoCancel(false).setCustomContentView(contentView).setWhen(mNotificationTime).setOngoing(false).setAutoCancel(true).setChannelId(StringDecoder.decode("")).setSmallIcon(android.R.drawable.stat_sys_download);
                contentView.setTextViewText(R.id.download_name, mustangDownloadBean.getAppName());

                long allSize = SelfDownloadHandle.getTotalSize(downloadUrl);
                long currentSize = SelfDownloadHandle.getSoFar(downloadUrl);
                String allSizeStr = DataUtils.getFormatSize(allSize, 1);
                String currentSizeStr = DataUtils.getFormatSize(currentSize, 1);
                contentView.setTextViewText(R.id.download_size_info, String.format(StringDecoder.decode(""), currentSizeStr, allSizeStr));

                int progress = SelfDownloadHandle.getProgress(downloadUrl);
                contentView.setProgressBar(R.id.download_notification_progressbar, 100, progress, false);

                String pauseBtnStr = StringDecoder.decode("");
                String stateTxt = StringDecoder.decode("");
                if (SelfDownloadHandle.getTaskState(downloadUrl) == -2) {
                    stateTxt = StringDecoder.decode("");
                    pauseBtnStr = StringDecoder.decode("");
                }

                contentView.setTextViewText(R.id.download_state, stateTxt);
                contentView.setTextViewText(R.id.pause_btn, pauseBtnStr);

                contentView.setOnClickPendingIntent(R.id.pause_btn, createPauseBtnIntent(downloadUrl));
                Notification build = builder.build();
                NotificationManager notificationManager = (NotificationManager) mContext
                        .getSystemService(StringDecoder.decode(""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = StringDecoder.decode("");
                    NotificationChannel channel = new NotificationChannel(channelId,
                            StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
                    channel.enableVibration(false);
                    notificationManager.createNotificationChannel(channel);
                }
                notificationManager.notify(SelfDownloadHandle.getDownloadId(downloadUrl), build);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private long mNotificationTime = System.currentTimeMillis();

    private void cancelNotificationWithTask(String downloadUrl) {
        try {
            NotificationManager manager = (NotificationManager) mContext
                    .getSystemService(StringDecoder.decode(""));
            int downloadId = SelfDownloadHandle.getDownloadId(downloadUrl);
            manager.cancel(downloadId);
        } catch (Exception cancelError) {
            cancelError.printStackTrace();
        }
    }

    private PendingIntent createPauseBtnIntent(String downloadUrl) {
        Intent pauseBroadIntent = new Intent();
        pauseBroadIntent.putExtra(KEY_URL, downloadUrl);
        pauseBroadIntent.setAction(ACTION_CHANGE_DOWNLOAD_STATE);
        pauseBroadIntent.addCategory(mContext.getPackageName());
        pauseBroadIntent.setPackage(mContext.getPackageName());
        int downloadId = SelfDownloadHandle.getDownloadId(downloadUrl);
        int pauseRequestCode = downloadId >> 2;
        PendingIntent pauseBtnIntent = PendingIntent.getBroadcast(mContext, pauseRequestCode, pauseBroadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pauseBtnIntent;
    }

    private BroadcastReceiver mChangeDownloadStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null){
                return;
            }
            String action = intent.getAction();
            if (ACTION_CHANGE_DOWNLOAD_STATE.equals(action)) {
                String downloadUrl = intent.getStringExtra(KEY_URL);
                if (!TextUtils.isEmpty(downloadUrl) && mDownloadBeanMap.containsKey(downloadUrl)){
                    // task state -2 restarts the download, any other state pauses it
                    boolean shouldRestart = SelfDownloadHandle.getTaskState(downloadUrl) == -2;
                    if  (shouldRestart){
                        download(downloadUrl, null, null);
                    } else {
                        SelfDownloadHandle.getIns(context).pause(downloadUrl);
                        notifyDownloadProgress(downloadUrl);
                    }

                }
            }
        }
    };


    /**
     *  Ad Download
     */
    public void download (AdPlanDto adPlanDto){
        CommonAdDownloadInfo adDownloadInfo = adPlanDto.getCommonAdDownloadInfo();
        download(adDownloadInfo.getDownloadUrl(), adDownloadInfo.getAppName(),
                adDownloadInfo.getPackageName(), adDownloadInfo.isNeedNotify(), adPlanDto);
    }


    public void downloadStatistics(String eventId, String packageName){
    }

    private void recordDownloadInfo(String downloadUrl, String appName, String packageName, boolean enableNotify, AdPlanDto adPlanDto){
        synchronized (mDownloadBeanMap) {
            if (!mDownloadBeanMap.containsKey(downloadUrl)) {
                MustangDownloadBean downloadBean = new MustangDownloadBean(downloadUrl, appName, packageName, adPlanDto);
                mDownloadBeanMap.put(downloadUrl, downloadBean);

                if (enableNotify) {
                    mEnableNotifyDownloadUrls.add(downloadUrl);
                }

                DownloadPkgRecord.getInstance().addDownloadPkgName(packageName);
            }
        }
    }

    public void download(String downloadUrl, String packageName, String appName){
        download(downloadUrl, appName, packageName, false, null);
    }

    private void download(String downloadUrl, String appName, String packageName, boolean enableNotify, AdPlanDto adPlanDto){
        LogUtils.logi(null, StringDecoder.decode("") + packageName + StringDecoder.decode("") + downloadUrl);
        recordDownloadInfo(downloadUrl, appName, packageName, enableNotify, adPlanDto);
        initDownload();
        if (AppUtils.isAppInstall(mContext, packageName)){
            AppUtils.launchApp(mContext, packageName);
            downloadStatistics(StringDecoder.decode(""), packageName);

        } else if (! SelfDownloadHandle.isDownloadFinish(downloadUrl)){
            SelfDownloadHandle.getIns(mContext).download(downloadUrl, appName, false);
            ToastUtils.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(SelfDownloadHandle.getDownloadPath(downloadUrl));
            AppUtils.gotoInstall(mContext, file);
            installStatistics(StringDecoder.decode(""), packageName);
            if (adPlanDto != null) {
                StatisticsHelp.adMustangInstallStart(adPlanDto.getStatisticsAdBean());
            }
        }
    }

    public void installStatistics(String eventId, String packageName){
    }

    public boolean handleAppInstall(String packageName){
        for (String downloadUrl: mDownloadBeanMap.keySet()){
            MustangDownloadBean downloadBean = mDownloadBeanMap.get(downloadUrl);
            if (downloadBean != null && packageName.equals(downloadBean.getPackageName())){
                AdPlanDto planDto = downloadBean.getAdPlanDto();
                if (planDto != null) {
                    StatisticsHelp.adMustangInstallFinish(planDto.getStatisticsAdBean());
                }
                mDownloadBeanMap.remove(downloadUrl);
                return true;
            }
        }
        installStatistics(StringDecoder.decode(""), packageName);
        return false;
    }
}
