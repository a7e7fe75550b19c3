package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.base.net.okhttp.LoadDialogObserver
import com.dalritro.pipi.wallpaper.base.net.okhttp.ViewStateObserver
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkObserver
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkState

class NetworkObservers private constructor() {
    init {
        throw RuntimeException(NetworkObservers::class.java.simpleName + StringDecoder.decode(""))
    }

    companion object {
        /**
         * dialog 观察者
         *
         * @param context 上下文
         * @return Observer
         */
         fun loadDialogObserver(context: Context): NetworkObserver<NetworkState> {
            return LoadDialogObserver(context)
        }

        fun viewStateObserver(view: ViewStateOwner): NetworkObserver<NetworkState> {
            return ViewStateObserver(view)
        }
    }
}
