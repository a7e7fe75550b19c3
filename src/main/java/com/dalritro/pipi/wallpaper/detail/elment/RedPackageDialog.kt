/*
 * Shows a full-screen-width red package popup that starts in a closed state and can switch to an
 * opened state in place. In the closed state the title, open animation and hint are visible;
 * tapping the open animation calls showOpenedState, which swaps in the price, the use button and a
 * new background. Tapping use starts GrantVipAct and clears isCall2CloseDialog before dismissing,
 * so onDismiss skips callback.close(). Tapping close dismisses with the flag still set, so close()
 * is called. Creation and every click log an event through Analytics.trackEvent before acting.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.main.bean.RedPackage
import com.dalritro.pipi.wallpaper.vip.GrantVipAct

import unnamed.StringDecoder
import unnamed.EventTracker as Analytics

class RedPackageDialog(
    context: Context,
    var callback: RedPackageCallback? = null, var redPackage: RedPackage?
) : BaseCenterPopupView(context) {

    /**
     * Keeps the constructor context so handleUseClick can start GrantVipAct from it.
     */
    var mContext: Context = context

    // When true, dismissing the dialog notifies the callback's close()
    var isCall2CloseDialog = true

    /**
     * Logs the close event, then dismisses; the flag is left unchanged, so onDismiss calls
     * callback.close() unless handleUseClick already cleared it.
     */
    private fun handleCloseClick(view: View) {
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("ypq907e714+T1qG0"),
                StringDecoder.decode("yLSF36eZ"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        dismiss()
    }

    private fun handleOpenClick(view: View) {
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("ypq907e714+T1qG0"),
                StringDecoder.decode("yI22"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        // Only changes which views are visible; the dialog stays open so the user can tap the use
        // button next.
        showOpenedState()
    }

    private fun handleUseClick(view: View) {
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("ypq907e714+T1qG0"),
                StringDecoder.decode("yL+N0o2L16GZ"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        // The page-tag extra passes the enum name VIP_DISCOUNT_RED_PACKAGE, so the started screen
        // gets a String rather than the enum itself.
        mContext.startActivity(Intent(mContext, GrantVipAct::class.java).apply {
            putExtra(StringDecoder.decode("a2N5e29kcXJ0"), PageTag.VIP_DISCOUNT_RED_PACKAGE.name)
        })
        // Must be cleared before dismiss(), because onDismiss reads it to decide whether to call
        // callback.close().
        isCall2CloseDialog = false
        dismiss()
    }

    /**
     * Hides the three closed-state views, shows the three opened-state views and replaces the root
     * background, so the layout must contain all seven view ids.
     */
    private fun showOpenedState() {
        findViewById<ImageView>(R.id.imgCloseStateTitle).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.imgOpen).visibility = View.GONE
        findViewById<TextView>(R.id.tvHint).visibility = View.GONE
        findViewById<TextView>(R.id.tvOpenStateTitle).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llPrice).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.tvUse).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlRootView).setBackgroundResource(R.mipmap.open_state_red_package)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_red_package
    }

    /**
     * Width and max width both use the screen width, so the popup spans the screen edge to edge.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("ypq907e714+T1qG0"),
                params = StringDecoder.decode("y6qr07W9")
            )
        )
        // If redPackage or either of its fields is null, the text views are set to an empty string
        // instead of failing.
        findViewById<TextView>(R.id.tvPrice).text = redPackage?.amount?:""
        findViewById<TextView>(R.id.tvHint).text = redPackage?.redPackageDes?:""
        // Listeners are attached here because the views exist only once the layout from
        // getImplLayoutId has been inflated.
        findViewById<LottieAnimationView>(R.id.imgOpen).setOnClickListener { this.handleOpenClick(it) }
        findViewById<LottieAnimationView>(R.id.tvUse).setOnClickListener { this.handleUseClick(it) }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { this.handleCloseClick(it) }
    }

    interface RedPackageCallback {
        fun onConfirm()
        fun onCancel()
        fun close()
    }

    /**
     * Runs for every way the dialog is dismissed, so the flag alone decides whether close() is
     * reported.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (isCall2CloseDialog) {
            callback?.close()
        }
    }
}
