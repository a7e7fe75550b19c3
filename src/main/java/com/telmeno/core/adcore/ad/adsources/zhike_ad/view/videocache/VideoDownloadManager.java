package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.videocache;

import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadEngine;
import unnamed.DownloadListener;
import unnamed.DownloadTask;
import unnamed.MultiListenerTask;
import unnamed.StringDecoder;

public class VideoDownloadManager {
    /** 缓存文件夹名称 */
    private static final String CACHE_DIRECTORY_NAME = StringDecoder.decode("");
    /** 进行中的下载任务. */
    private static final List<DownloadTask> sDownloadingList = new ArrayList<>();
    /** 当前下载任务中, 已经暂停的任务列表. */
    private static final List<PauseTaskRecord> mPauseRecordList = new ArrayList<>();
    private static final String TAG = StringDecoder.decode("");

    /**
     * 得到缓存文件夹路径.
     *
     * @return 缓存文件夹路径.
     */
    public static String getCacheDirPath() {
        long start = System.currentTimeMillis();

        String result = getCacheRootPath() + File.separator + CACHE_DIRECTORY_NAME;

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 得到文件下载的路径.
     *
     * @param fileName 文件的名字.
     * @return 该文件的下载路径.
     */
    public static String getCacheFilePath(String fileName) {
        long start = System.currentTimeMillis();

        String result = getCacheDirPath() + File.separator + fileName;

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 得到缓存根路径.
     *
     * @return 缓存根路径.
     */
    public static String getCacheRootPath() {
        long start = System.currentTimeMillis();

        String result = SceneAdSdk.getApplication().getCacheDir().getAbsolutePath();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /** 在下载管理器中,通过URL通过MD5获得文件的名字. */
    public static String getFileNameByUrl(String url) {
        long start = System.currentTimeMillis();

        // 根据Url的默认路径生成文件名,主要是获取该资源的尾缀名
        if (TextUtils.isEmpty(url)) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746299678L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }
        String extensionName = url.substring(url.lastIndexOf(StringDecoder.decode("")));
        // 用url的md5形式命名
        String result = EncodeUtils.getMD5(url) + extensionName;

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 根据url获取本地缓存路径。
     *
     * @param url 资源的线上地址。
     * @return 本地缓存路径。
     */
    public static String getStoragePathByUrl(String url) {
        long start = System.currentTimeMillis();

        String result = getCacheFilePath(getFileNameByUrl(url));

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /** 暂停所有任务. */
    public static synchronized void pauseAll() {
        long start = System.currentTimeMillis();

        for (DownloadTask task : sDownloadingList) {
            if (task.isRunning()) {
                task.pause();

                PauseTaskRecord pauseInfo = new PauseTaskRecord();
                pauseInfo.mUrl = task.getUrl();
                pauseInfo.mName = new File(task.getPath()).getName();
                if (task instanceof MultiListenerTask) {
                    List<DownloadTask.OverListener> overListenerList =
                            ((MultiListenerTask) task).getFinishListeners();
                    if (overListenerList != null && overListenerList.size() > 0) {
                        pauseInfo.mFinishListenerWeakReference =
                                new WeakReference<>(overListenerList.get(0));
                    }
                }
                mPauseRecordList.add(pauseInfo);
            }
        }

        sDownloadingList.clear();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /** 启动所有任务. */
    public static synchronized void resumeAll() {
        long start = System.currentTimeMillis();

        for (PauseTaskRecord pauseInfo : mPauseRecordList) {
            DownloadTask.OverListener finishListener = null;
            if (pauseInfo.mFinishListenerWeakReference != null) {
                finishListener = pauseInfo.mFinishListenerWeakReference.get();
            }
            LogUtils.logi(null, StringDecoder.decode("") + pauseInfo.mUrl
                    + StringDecoder.decode("") + pauseInfo.mName);
            startDownload(pauseInfo.mUrl, pauseInfo.mName, finishListener);
        }

        mPauseRecordList.clear();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 开始下载.
     *
     * @param url            文件的下载地址.
     * @param fileName       文件的名字.
     * @param finishListener 完成回调接口.
     */
    public static synchronized void startDownload(final String url, String fileName,
                                                  final DownloadTask.OverListener finishListener) {
        long start = System.currentTimeMillis();

        DownloadTask task = DownloadEngine.getInstance().createTask(url);
        sDownloadingList.add(task);
        task.setPath(getCacheFilePath(fileName))
                // 设置标签
                .setTag(url)
                // 设置支持断点续传
                .setAllowResume(true)
                // 设置缓存块数量
                .setBlockSize(3)
                // 设置写缓冲
                .setBufferSize(1000)
                .setFailListener(new DownloadTask.OverListener() {
                    @Override
                    public void over(DownloadTask task) {
                        long start = System.currentTimeMillis();

                        if (finishListener != null) {
                            finishListener.over(task);
                        }

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299678L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }
                })
                .setListener(new DownloadListener() {
                    @Override
                    public void completed(DownloadTask task) {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode(""));

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }

                    @Override
                    public void error(DownloadTask task, Throwable throwable) {
                        long start = System.currentTimeMillis();
                        LogUtils.loge(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode("")
                                + throwable.getMessage());
                        LogUtils.logw(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode(""));

                        if (finishListener != null) {
                            finishListener.over(task);
                        }

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }

                    @Override
                    public void paused(DownloadTask task, int posX, int posY) {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode(""));

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }

                    @Override
                    public void progress(DownloadTask task, int progress, int total) {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode("") + total
                                + StringDecoder.decode("") + progress);

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }

                    @Override
                    public void retry(DownloadTask task, Throwable throwable,
                                      int retryCount, int current) {
                        long start = System.currentTimeMillis();
                        LogUtils.logw(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode("") + retryCount
                                + StringDecoder.decode("") + Thread.currentThread());

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }

                    @Override
                    public void warn(DownloadTask task) {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(TAG, StringDecoder.decode("") + task.getTag()
                                + StringDecoder.decode(""));

                        long end = System.currentTimeMillis();
                        if (end - start > 1660746299677L) {
                            System.out.println((end - start) + "ms)");
                        }
                    }
                });

        task.start();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299678L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /** 暂停任务的记录类. */
    public static final class PauseTaskRecord {
        private String mUrl;
        private String mName;
        private WeakReference<DownloadTask.OverListener> mFinishListenerWeakReference;

        private PauseTaskRecord() {
        }
    }
}
