package unnamed

import com.lxj.xpopup.core.BasePopupView
import org.json.JSONObject

/**
 * Statistics of the app's popups: each one that opens or closes is tracked with its class name.
 */
object AdStatistics {
    @JvmStatic
    fun onPopupCreate(popup: BasePopupView) = EventTracker.track("popup_show", params(popup))

    @JvmStatic
    fun onPopupDismiss(popup: BasePopupView) = EventTracker.track("popup_dismiss", params(popup))

    /**
     * Only the simple class name is sent, so two popups of the same class look alike in the data.
     */
    private fun params(popup: BasePopupView) = JSONObject().put("popup", popup.javaClass.simpleName)
}
