/*
 * Dismisses the held dialog once a request ends in ERROR or SUCCESS and ignores every other
 * network state. The context is held weakly, so the observer does not keep it alive.
 */
package com.dalritro.pipi.wallpaper.base.net.okhttp

import android.app.Dialog
import android.content.Context
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkObserver
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkState
import java.lang.ref.WeakReference
import unnamed.ObserverHelper
import unnamed.ObserverScope

internal class LoadDialogObserver(context: Context) : NetworkObserver<NetworkState> {
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var dialog: Dialog? = null
    override fun onChanged(state: NetworkState) {
        val context = contextRef.get()
        // Nothing is done once the context has been collected.
        context ?: return
        when (state) {
            NetworkState.ERROR, NetworkState.SUCCESS -> dialog?.dismiss()
            else -> {
            }
        }
    }

    override fun scope(): ObserverScope {
        return ObserverHelper.scope(this)
    }

}
