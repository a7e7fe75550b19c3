package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.utils.GeneralDialog
import com.lxj.xpopup.core.BasePopupView

/**
 * The login dialog's question when the agreement box is not ticked: agree to the user agreement and the privacy
 * policy; the right button agrees and goes on. A GeneralDialog shown through DialogFactory.
 */
class ClickDialog {

    interface OnClickListener {
        fun onClick()
    }

    /**
     * show() builds the dialog on first use, so calling build() first is optional.
     */
    class Builder(private val context: Context) {
        private var cancelOnTouchOutside = false
        private var rightListener: OnClickListener? = null
        private var dialog: GeneralDialog? = null

        fun withCancelOnTouchOutside(cancel: Boolean): Builder {
            cancelOnTouchOutside = cancel
            return this
        }

        fun withRightListener(listener: OnClickListener): Builder {
            rightListener = listener
            return this
        }

        /**
         * Each call makes a new GeneralDialog. rightListener is read at click time, so a listener
         * set after build() still applies.
         */
        fun build(): Builder {
            dialog = GeneralDialog(context)
                .setTitle(context.getString(R.string.login_agree_title))
                .setContent(context.getString(R.string.login_agree_content))
                .setCallback(object : GeneralDialog.Callback {
                    override fun rightClick() {
                        rightListener?.onClick()
                    }

                    // Cancelling does nothing; only the right button reports back.
                    override fun onCancel() {}
                })
            return this
        }

        /**
         * cancelOnTouchOutside also decides the back key through setCancelable. Its default is
         * false, so neither a tap outside nor back dismisses the dialog.
         */
        fun show(): BasePopupView? = DialogFactory.DialogBuilder(context)
            .setPopupView(dialog ?: build().dialog)
            .setCancelable(cancelOnTouchOutside)
            .show()
    }
}
