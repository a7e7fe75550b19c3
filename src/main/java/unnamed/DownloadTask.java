/*
 * Declares the contract for one download job. Fluent setters that return the task configure the
 * URL, path or directory and file name, listeners, priority, resume, Wi-Fi-only mode, and block
 * and buffer sizes. start, pause, cancel and reset drive the job, and getters report status,
 * progress, speed and errors. Nested interfaces define the callbacks: EventListener2 pairs
 * lifecycle events with state queries, OverListener receives the task itself and serves as both
 * the complete and the fail listener, and StatusListener gets start, pause and finish notices.
 */
package unnamed;

/**
 * Download task, used to set download parameters
 */
public interface DownloadTask {

   /**
    * A string key, though getExtra and setExtra take int keys.
    */
   String SPEED_LIMIT_KEY = "SpeedLimit";

   int DEFAULT_LIMIT = 10;

   int getId();

   /**
    * Setters return the task itself so calls can be chained.
    */
   DownloadTask setTag(Object tag);

   Object getTag();

   Object getExtra(int key);

   DownloadTask setExtra(int key, Object value);

   String getUrl();

   DownloadTask setUrl(String url, boolean reResolveIfExists);

   String getPath();

   DownloadTask setPath(String path);

   String getFileName();

   String getDirectory();

   DownloadTask setDirectory(String directory);

   DownloadTask setFileName(String fileName);

   boolean isAutoRename();

   DownloadTask setAutoRename(boolean autoRename);

   DownloadListener getListener();

   DownloadTask setListener(DownloadListener listener);

   /**
    * Unlike the other listener setters, this one returns a boolean result instead of the task.
    */
   boolean setOverListener(OverListener l);

   DownloadTask setCompleteListener(OverListener l);

   DownloadTask setFailListener(OverListener l);

   int getPriority();

   DownloadTask setPriority(int priority);

   boolean isRetryable();

   int getRetryTimes();

   int getRetryCount();

   boolean isAllowResume();

   DownloadTask setAllowResume(boolean allowResume);

   int getMinIntervalMillisCallbackProcess();

   DownloadTask setMinIntervalMillisCallbackProcess(int minIntervalMillisCallbackProcess);

   boolean isAutoCallbackToUIThread();

   int getAttemptCount();

   boolean isOnWifiOnly();

   DownloadTask setOnWifiOnly(boolean onWifiOnly);

   int getSpeedLimit();

   DownloadTask setBlockCount(int blockCount);

   int getBlockSize();

   DownloadTask setBufferSize(int bufferSize);

   int start();

   boolean cancel();

   boolean pause();

   boolean isRunning();

   boolean isStarted();

   boolean isDownloading();

   boolean isPaused();

   boolean isCancelled();

   boolean isFinished();

   boolean isSuccessful();

   int getErrorCode();

   Throwable getThrowable();

   ResultInfo getErrorInfo();

   Throwable getException();

   DownloadTask reset();

   long getTotalLength();

   long getCurrentOffset();

   int getPercent();

   int getCallbackCount();

   byte getCurrentStatus();

   int getCurrentSpeed();

   DownloadTask addHeader(String name, String value);

   String getUserAgent();

   interface EventListener2 {

      void onBegin();

      void onResume();

      void onProgress(int currentOffset);

      void onComplete();

      void onPause();

      void onCancel();

      /**
       * Returns a boolean, unlike the other event callbacks, which return nothing.
       */
      boolean onError(int errorCode);

      boolean isCancelled();

      boolean isDownloading();

      boolean isPaused();

      int getCurrentOffset();

      DownloadTask getDownloadTask();

      Object getTag();

      TaskEvents.OverHandler getOverListener();

      boolean isSameListener(DownloadListener listener);
   }

   interface ResultInfo {
      int getCode();
   }

   interface OverListener {
      void over(DownloadTask task);
   }

   interface StatusListener {
      void onStart();

      void onPause();

      void onFinish();
   }
}
