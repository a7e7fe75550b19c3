/*
 * Holds one shared API client and one download manager, each built on first use. create makes a
 * default client only when none has been assigned yet. downloadManager builds its implementation
 * on first access.
 */
package com.dalritro.pipi.wallpaper.base.net.okhttp

import unnamed.ApiClient
import unnamed.DownloadManager3
import unnamed.DownloadManagerImpl
import unnamed.ServiceDef

object Net {
    /**
     * 客户端
     */
    lateinit var client: ApiClient

    fun <T> create(def: ServiceDef<T>): T {
        if (!::client.isInitialized) {
            client = ApiClient.build { }
        }
        return client.create(def)
    }

    /**
     * 下载客户端
     */
    private lateinit var manager: DownloadManager3
    val downloadManager: DownloadManager3
        get() {
            if (!::manager.isInitialized) {
                manager = DownloadManagerImpl()
            }
            return manager
        }
}
