package unnamed

import android.os.Handler
import android.os.Looper
import com.dalritro.pipi.wallpaper.home.bean.LandingBean

/**
 * Starts a landing wallpaper's preview page: an item with element groups is ready to load its first group
 * (onItemReady); one without any cannot be shown (onError). The answer comes on the main thread, after the page's
 * own binding.
 */
class PreviewPlayer(private val callback: LoadCallback) {

    fun play(bean: LandingBean) {
        val ready = bean.elementGroup.isNotEmpty()
        // Posted even from the main thread, so the callback never runs inside play, only after the
        // caller returns.
        Handler(Looper.getMainLooper()).post {
            if (ready) callback.onItemReady(bean.id) else callback.onError(bean.id)
        }
    }
}
