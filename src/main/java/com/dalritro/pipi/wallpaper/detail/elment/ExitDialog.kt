/*
 * Confirmation popup for leaving the app, which also holds a banner ad. onShow wires the close,
 * cancel and exit buttons and requests the ad. Close and cancel only dismiss. Exit finishes every
 * open activity through ActivityUtils and never calls dismiss itself.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import unnamed.BannerAdHolder
import unnamed.StringDecoder

class ExitDialog(var activity: Activity) : BaseCenterPopupView(activity) {


    override fun getImplLayoutId(): Int = R.layout.layout_exit_dialog


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onExitClick(view: View) {
        // Finishes all activities, not only the one that owns this popup.
        ActivityUtils.finishAllActivities()
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Caps the popup width at the screen width minus 64dp of margin.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)


    override fun onShow() {
        super.onShow()
        popupImplView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            onCloseClick(it)

        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            onExitClick(it)
        }



        // Uses one fixed ad scene, while the download dialog chooses between two.
        val holder = BannerAdHolder(StringDecoder.decode("HgIGBgM="))
        val params = AdWorkerParams()
        params.setBannerContainer(findViewById<FrameLayout>(R.id.flAd))
        val adWorker =
            AdWorker(activity, SceneAdRequest(holder.getSceneKey()), params, object :
                SimpleAdListener() {
                // Only a load changes the container's visibility. The other callbacks are empty,
                // so a failed, closed or finished ad leaves the container as it was.
                override fun onAdLoaded() {
                    findViewById<FrameLayout>(R.id.flAd).visibility = View.VISIBLE
                    holder.attachTo(activity)
                }

                override fun onAdClosed() {
                }

                override fun onAdFailed(msg: String) {
                }

                override fun onAdShowFailed() {
                }

                override fun onAdShowed() {
                }

                override fun onVideoFinish() {
                }

            })
        holder.loadAd(adWorker)
        holder.show()
    }
}
