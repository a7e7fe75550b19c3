/*
 * A small builder that holds one popup and shows it through XPopup; if neither set nor attach was
 * called, show returns null.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows one of the app's popups: DialogHelper.Builder(context).set(popup).show().
 */
object DialogHelper {

    class Builder(private val context: Context) {
        private var popup: BasePopupView? = null

        fun set(popup: BasePopupView): Builder {
            this.popup = popup
            return this
        }

        /**
         * Same as set.
         */
        fun attach(popup: BasePopupView): Builder = set(popup)

        fun show(): BasePopupView? {
            val view = popup ?: return null
            return XPopup.Builder(context).asCustom(view).show()
        }
    }
}
