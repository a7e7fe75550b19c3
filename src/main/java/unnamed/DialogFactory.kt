/*
 * Holds a popup and a PopupConfig in a builder; show applies that config to the popup view and
 * then hands the view to XPopup. Calls change fields in the order made, so a setPopupInfo after
 * setColor or setCancelable discards their effect.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows the app's popups (XPopup views) over the current screen: the popup, then how it shows (PopupConfig:
 * whether a tap outside or back dismisses it, the backdrop colour).
 */
class DialogFactory {

    class DialogBuilder(private val context: Context) {

        private var popupView: BasePopupView? = null
        /**
         * Each builder gets a fresh config, which setColor and setCancelable then change in place.
         */
        private var config = PopupConfig()

        fun setPopupView(popupView: BasePopupView?): DialogBuilder {
            this.popupView = popupView
            return this
        }

        fun setPopupInfo(config: PopupConfig): DialogBuilder {
            this.config = config
            return this
        }

        fun setColor(color: Int): DialogBuilder {
            config.backgroundColor = color
            return this
        }

        /**
         * One flag covers both outside taps and back presses.
         */
        fun setCancelable(cancelable: Boolean): DialogBuilder {
            config.dismissOnTouchOutside = cancelable
            config.dismissOnBackPressed = cancelable
            return this
        }

        fun show(): BasePopupView? {
            // With no popup set, nothing is shown and null is returned.
            val popup = popupView ?: return null
            // A colour of 0 means none was set, so the view keeps its own background.
            if (config.backgroundColor != 0) popup.setBackgroundColor(config.backgroundColor)
            if (!config.dismissOnTouchOutside) popup.setOnClickListener(null)
            // Returning true for KEYCODE_BACK consumes the back key, while other keys pass on.
            if (!config.dismissOnBackPressed) popup.setOnKeyListener { _, keyCode, _ ->
                keyCode == android.view.KeyEvent.KEYCODE_BACK
            }
            return XPopup.Builder(context).asCustom(popup).show()
        }
    }
}
