package com.dalritro.pipi.wallpaper.base.net.retrofit.callback

import androidx.lifecycle.Observer
import unnamed.ObserverScope

/** Observes a request's states or progress; scope() ties it to the lifetime it belongs to. */
interface NetworkObserver<T> : Observer<T> {
    fun scope(): ObserverScope
}
