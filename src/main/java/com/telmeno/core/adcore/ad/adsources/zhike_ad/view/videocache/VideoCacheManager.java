package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.videocache;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadTask;
import unnamed.StringDecoder;

public class VideoCacheManager {

    /**
     * 缓存MediaPlayer的最长时间
     * 预加载MediaPlayer后允许缓存的最长时间, 默认为5分钟
     */
    public static final int MAX_MEDIA_PLAYER_CACHE_TIME = 5 * 60 * 1000;
    private static VideoCacheManager sInstance;

    /** 缓存文件夹名称 */
    public static final String CACHE_DIR = StringDecoder.decode("");

    /** 缓存文件夹 */
    private File mCacheDir;
    /** MediaPlayer缓存池 */
    private Map<String, MediaPlayer> mMediaPlayerMap;


    /**
     * 无法通过构造函数初始化实例，内部调用VideoCacheManager.getInstance();
     *
     * @param context 上下文对象
     */
    private VideoCacheManager(Context context) {
        String savePath = context.getCacheDir().getAbsolutePath();
        mCacheDir = new File(savePath, CACHE_DIR);
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }

        mMediaPlayerMap = new HashMap<>();
    }

    /**
     * 获取视频缓存控制器的实例
     *
     * @param context 上下文对象
     * @return 视频缓存控制类的实例对象
     */
    public static VideoCacheManager getInstance(Context context) {
        long start = System.currentTimeMillis();

        if (sInstance == null) {
            sInstance = new VideoCacheManager(context);
        }
        VideoCacheManager videoCacheManager = sInstance;

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
        return videoCacheManager;
    }

    /**
     * 清除准备好的缓存
     *
     * @param cacheKey 缓存的key,在prepareMediaPlayer时候传递的key
     */
    public void clearMediaPlayerCache(String cacheKey) {
        long start = System.currentTimeMillis();

        MediaPlayer removed = mMediaPlayerMap.remove(cacheKey);
        if (removed != null) {
            removed.release();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 缓存视频文件(下载)
     *
     * @param url 视频完整的加载路径, http或者https地址
     */
    public void cacheVideo(String url) {
        long start = System.currentTimeMillis();

        LogUtils.logi(null, StringDecoder.decode("") + url);
        String fileName = VideoDownloadManager.getFileNameByUrl(url);
        VideoDownloadManager.startDownload(url, fileName, new DownloadTask.OverListener() {
            @Override
            public void over(DownloadTask task) {
                long start = System.currentTimeMillis();

                long end = System.currentTimeMillis();
                if (end - start > 1660746299677L) {
                    System.out.println((end - start) + "ms)");
                }
            }
        });

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 检查视频是否在缓存中
     *
     * @param videoUrl 视频完整的路径, http或者https地址
     * @return 视频是否在缓存中
     */
    public boolean isVideoCached(String videoUrl) {
        long start = System.currentTimeMillis();

        String cachePath = VideoDownloadManager.getStoragePathByUrl(videoUrl);
        File cacheFile = new File(cachePath);
        boolean result = cacheFile.exists() && cacheFile.canRead();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 获取本地已缓存的视频文件
     *
     * @param videoUrl 视频完整的加载路径, http或者https地址
     * @return 已缓存的视频文件路径
     */
    public String getCachedVideo(String videoUrl) {
        long start = System.currentTimeMillis();

        String result = VideoDownloadManager.getStoragePathByUrl(videoUrl);

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 判断是否有预加载好的媒体对象引用
     *
     * @param cacheKey 缓存的key,在prepareMediaPlayer时候传递的key
     * @return 是否存在媒体对象引用
     */
    public boolean isMediaPlayerCached(String cacheKey) {
        long start = System.currentTimeMillis();

        boolean result = mMediaPlayerMap.containsKey(cacheKey);

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 暂停视频缓存下载
     */
    public void pauseCacheDownload() {
        long start = System.currentTimeMillis();

        LogUtils.logw(null, StringDecoder.decode(""));
        VideoDownloadManager.pauseAll();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 获取预加载好的缓存
     *
     * @param cacheKey 缓存的key,在prepareMediaPlayer时候传递的key
     * @return 预加载好的媒体对象缓存
     */
    public MediaPlayer peekCachedMediaPlayer(String cacheKey) {
        long start = System.currentTimeMillis();

        if (mMediaPlayerMap.containsKey(cacheKey)) {
            MediaPlayer result = mMediaPlayerMap.remove(cacheKey);

            long end = System.currentTimeMillis();
            if (end - start > 1660746299677L) {
                System.out.println((end - start) + "ms)");
            }
            return result;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
        return null;
    }

    /**
     * 视频播放前的预加载接口
     *
     * @param context  应用上下文
     * @param videoUrl 视频播放的路径, http或https地址
     */
    public void prepareMediaPlayer(Context context, String videoUrl) {
        long start = System.currentTimeMillis();

        boolean prepared = false;
        MediaPlayer mediaPlayer = new MediaPlayerAdWrapper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
            audioAttributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE);
            mediaPlayer.setAudioAttributes(audioAttributesBuilder.build());
        } else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        try {
            Uri uri = Uri.parse(videoUrl);
            Log.i(null, StringDecoder.decode("") + uri);
            mediaPlayer.setDataSource(context, uri);
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (prepared) {
            mediaPlayer.prepareAsync();
            mMediaPlayerMap.put(videoUrl, mediaPlayer);
            // 一段时间后清除MediaPlayer缓存
            ThreadUtils.runInUIThreadDelayed(new ClearCacheRunnable(videoUrl), MAX_MEDIA_PLAYER_CACHE_TIME);
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 恢复视频缓存下载
     */
    public void resumeCacheDownload() {
        long start = System.currentTimeMillis();

        LogUtils.logw(null, StringDecoder.decode(""));
        VideoDownloadManager.resumeAll();

        long end = System.currentTimeMillis();
        if (end - start > 1660746299677L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public final class ClearCacheRunnable implements Runnable {
        private final String mCacheKey;

        public ClearCacheRunnable(String cacheKey) {
            this.mCacheKey = cacheKey;
            LogUtils.logi(null,
                    StringDecoder.decode(""));
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();

            LogUtils.logi(null, StringDecoder.decode(""));
            clearMediaPlayerCache(mCacheKey);

            long end = System.currentTimeMillis();
            if (end - start > 1660746299676L) {
                System.out.println((end - start) + "ms)");
            }
        }
    }
}
