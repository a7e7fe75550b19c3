package unnamed

/** The download client Net hands out (Net.downloadManager); nothing in the tree downloads through it yet. */
interface DownloadManager3
