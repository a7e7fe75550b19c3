package com.dalritro.pipi.wallpaper.base.net.retrofit.callback

/** The state of a request, as its observers see it. */
enum class NetworkState {
    LOADING,
    SUCCESS,
    ERROR
}
