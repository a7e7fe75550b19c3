package com.dalritro.pipi.wallpaper.base.net.okhttp.interfaces

/** What a screen shows while its data loads: its content, a loading view, or an error view. */
enum class ViewState {
    NORMAL,
    LOADING,
    ERROR
}
