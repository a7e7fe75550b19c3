/*
 * Popup shown after a download succeeds; it logs analytics events, shows optional hint text and
 * loads a banner ad into its layout. onCreate logs one event with the shared category name, the
 * wallpaper id, the stored sex setting and a label chosen by belongType. Each button logs its own
 * click event before it dismisses. withHintInfo must be called before the popup shows, since
 * onShow reads hintInfo to decide whether the hint row appears. belongType also picks which of two
 * banner ad scenes is requested.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.ActivityRouter
import unnamed.BannerAdHolder
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.WallpaperActionHelper

class DownloadSuccessHintDialog(
    var myContext: Activity,
    var belongType: Int = 0,
    var wallPaperBean: WallPaperBean? = null
) : BaseCenterPopupView(myContext) {

    /**
     * Empty by default, and an empty value hides the hint row in onShow.
     */
    var hintInfo: String = ""


    override fun onCreate() {
        super.onCreate()
        // A missing category or wallpaper id becomes an empty string in the event parameters
        // instead of failing.
        val categoryBean = ActivityRouter.getSharedCategory()
        EventTracker.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yYm93o2J1r2h1qeu04qJ05qi"),
                null,
                StringDecoder.decode("y6qr07W9"),
                categoryBean?.name ?: "",
                wallPaperBean?.id?.toString() ?: "",
                TabBarPreferences.getSex().toString(),
                null,
                when (belongType) {
                    // belongType 0 and 1 map to two different labels; any other value sends an
                    // empty label.
                    0 -> StringDecoder.decode("yLue0LC1")
                    1 -> StringDecoder.decode("xKyv0LC1")
                    else -> ""
                }
            )
        )
    }

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_download_success_hint

    /**
     * Sure and close log the same event name with different parameters, then both dismiss; neither
     * tells the caller which button was used.
     */
    private fun onSureClick(view: View) {
        EventTracker.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yYm93o2J1r2h1qeu04qJ05qi"),
                StringDecoder.decode("ypCY056u"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        dismiss()
    }

    private fun onCloseClick(view: View) {
        EventTracker.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yYm93o2J1r2h1qeu04qJ05qi"),
                StringDecoder.decode("yLSF36eZ"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        dismiss()
    }


    fun withHintInfo(str: String): DownloadSuccessHintDialog {
        this.hintInfo = str
        return this
    }


    override fun onShow() {
        super.onShow()
        // Sets the VIP tip state to 0 each time the dialog shows, before any view work.
        WallpaperActionHelper.setVipTipState(0)
        // Any exception while binding views or setting up the ad is swallowed. The dialog then
        // stays shown with whatever was set before the failure.
        try {
            if (TextUtils.isEmpty(hintInfo)) {
                popupImplView.findViewById<TextView>(R.id.tvDownloadHintInfo).visibility =
                    View.GONE
            } else {
                popupImplView.findViewById<TextView>(R.id.tvDownloadHintInfo).visibility =
                    View.VISIBLE
                popupImplView.findViewById<TextView>(R.id.tvDownloadHintInfo).text =
                    hintInfo
            }

            popupImplView.findViewById<TextView>(R.id.tvDownloadSure).setOnClickListener {
                onSureClick(
                    it
                )
            }
            popupImplView.findViewById<ImageView>(R.id.imgDownloadClose).setOnClickListener {
                onCloseClick(
                    it
                )
            }

            // Banner ad scene depends on the wallpaper type
            val holder = BannerAdHolder(
                StringDecoder.decode(
                    if (belongType == 0) "HgIGBgY=" else "HgIGBwI="
                )
            )
            val params = AdWorkerParams()
            // The banner is drawn into flDownloadAd. That container is made visible when an ad
            // loads and hidden when the ad is closed.
            params.setBannerContainer(popupImplView.findViewById<FrameLayout>(R.id.flDownloadAd))
            val adWorker =
                AdWorker(
                    myContext,
                    SceneAdRequest(holder.getSceneKey()),
                    params,
                    object : SimpleAdListener() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            popupImplView.findViewById<FrameLayout>(R.id.flDownloadAd).visibility =
                                View.GONE
                        }

                        override fun onAdLoaded() {
                            // Failures while showing the container or attaching the loaded ad are
                            // ignored here as well.
                            try {
                                popupImplView.findViewById<FrameLayout>(R.id.flDownloadAd).visibility =
                                    View.VISIBLE
                                holder.attachTo(myContext)
                            } catch (e: Exception) {
                            }
                        }

                    })
            // Loading goes through the holder before show is called, and the listener above reacts
            // to the result.
            holder.loadAd(adWorker)
            holder.show()
        } catch (e: Exception) {
        }
    }

}
