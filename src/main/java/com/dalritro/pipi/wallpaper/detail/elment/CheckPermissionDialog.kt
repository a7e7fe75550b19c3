/*
 * Centered popup that asks whether a permission has been turned on and reports the user's answer.
 * The caller sets style in the constructor and attaches a PermissionCallback through withCallBack
 * before showing. onShow builds the hint text for that style and wires the three buttons. Each
 * answer button passes the same style back through the callback, then dismisses.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import unnamed.StringDecoder

class CheckPermissionDialog constructor(
    var activity: Activity,
    var style: Int = 0
) : BaseCenterPopupView(activity) {

    /**
     * When no callback is set, the answer buttons only dismiss.
     */
    var callBack: PermissionCallback? = null

    override fun getImplLayoutId(): Int = R.layout.layout_check_permission_dialog


    private fun onNotOpenedClick(view: View) {
        callBack?.onResult(style, 0)
        dismiss()
    }

    private fun onOpenedClick(view: View) {
        callBack?.onResult(style, 1)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Caps the popup width at the screen width minus 64dp of margin.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)


    fun withCallBack(callBack: PermissionCallback?): CheckPermissionDialog {
        this.callBack = callBack
        return this
    }


    override fun onShow() {
        super.onShow()

        // Styles 1 and 2 each add a permission name to the hint; any other style adds an empty
        // string, so only the fixed text around it shows.
        val permission = when (style) {
            1 -> StringDecoder.decode("xKW304G71q2P1ImL")
            2 -> StringDecoder.decode("yKG407+E1YmI1qqL0aO83a2X")
            else -> ""
        }

        val hintInfo =
            StringDecoder.decode("yYyW04eG146+1pGx06af17Cl") + permission + StringDecoder.decode(
                "zrGnPNaps9yoo8mLsNOgow8="
            )

        findViewById<TextView>(R.id.tvHintInfo).text = hintInfo

        // Listeners are set again on every show. The close icon dismisses without calling the
        // callback, so the caller gets no result.
        popupImplView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<TextView>(R.id.tvNoOpened).setOnClickListener {
            onNotOpenedClick(it)
        }
        findViewById<TextView>(R.id.tvOpened).setOnClickListener {
            onOpenedClick(it)
        }
    }


    interface PermissionCallback {
        /**
         * @param result 0 when the user says the permission is not opened, 1 when it is
         */
        fun onResult(style: Int, result: Int)
    }

}
