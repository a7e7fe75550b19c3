package unnamed

/** The download client Net creates on first use. */
class DownloadManagerImpl : DownloadManager3
