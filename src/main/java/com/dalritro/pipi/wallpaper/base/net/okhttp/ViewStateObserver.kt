/*
 * Maps network states onto a state view: LOADING, SUCCESS and ERROR become the view's LOADING,
 * NORMAL and ERROR states, and any other state is ignored. The view is held weakly, so updates
 * stop once it has been collected.
 */
package com.dalritro.pipi.wallpaper.base.net.okhttp

import com.dalritro.pipi.wallpaper.base.net.okhttp.interfaces.ViewState
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkObserver
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkState
import java.lang.ref.WeakReference
import unnamed.ObserverHelper
import unnamed.ObserverScope
import unnamed.StateView

internal class ViewStateObserver(view: StateView) : NetworkObserver<NetworkState> {
    private val viewRef: WeakReference<StateView>

    init {
        viewRef = WeakReference(view)
    }

    override fun onChanged(state: NetworkState) {
        // Returns without touching anything once the view has been garbage collected.
        val target = viewRef.get() ?: return
        when (state) {
            NetworkState.LOADING -> target.setState(ViewState.LOADING)
            NetworkState.SUCCESS -> target.setState(ViewState.NORMAL)
            NetworkState.ERROR -> target.setState(ViewState.ERROR)
            else -> {
            }
        }
    }

    override fun scope(): ObserverScope {
        return ObserverHelper.scope(this)
    }
}
