package com.dalritro.pipi.wallpaper.base.net.retrofit.callback

/** A failed request, with its cause. */
class NetworkError(val cause: Throwable) {
    /**
     * Falls back to the cause's toString() when it has no message.
     */
    val message: String get() = cause.message ?: cause.toString()
}
