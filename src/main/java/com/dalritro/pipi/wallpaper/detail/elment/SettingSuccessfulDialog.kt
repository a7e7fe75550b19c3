/*
 * A centered popup shown after a setting succeeds, whose content depends on the integer belongType
 * (0 to 3). When its content is initialised it sends an exposure tracking event and resets the VIP
 * tip state for types 0 and 1. It then shows a voice switch only for types 0 and 2, wires the
 * confirm, close and switch handlers, and loads a banner ad into flAd. The switch writes its state
 * to WallpaperActionHelper for type 0 and to ChargeManager for type 2, and each write is followed
 * by an EventBus post. The onDismiss override passes the close to the optional CloseCallback.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.view.View
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.charge.ChargeManager
import kotlinx.android.synthetic.main.layout_dialog_setting_callback.view.*
import org.greenrobot.eventbus.EventBus
import unnamed.BannerAdHolder
import unnamed.ChargeVoiceEvent
import unnamed.EventTracker
import unnamed.ExecInfoBean
import unnamed.StringDecoder
import unnamed.TrackingInfo
import unnamed.VoiceSwitchEvent
import unnamed.WallpaperActionHelper

/**
 * belongType picks the dialog mode for tracking, the switch and the ad position. bean only
 * supplies execId for tracking, and an empty string is sent when bean is null.
 */
class SettingSuccessfulDialog(
    context: Activity,
    var belongType: Int = 0,
    callback: CloseCallback? = null,
    var bean: ExecInfoBean? = null,
) : BaseCenterPopupView(context) {
    /**
     * Held for the ad worker and for showing the banner once it loads.
     */
    var activity: Activity
    var callback: CloseCallback?

    init {
        this.activity = context
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_setting_callback
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Type 2 has its own tracking page and sends no trackIndex. All other types share one
        // page, add trackIndex, and pick contentType by belongType. For example, belongType 3 gets
        // the third decoded value, and an unlisted value such as 5 gets "".
        if (belongType == 2) {
            EventTracker.send(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yLSz0aSB1b+Z1LmK0L6g0bqq1I+U1pyh"),
                    action = StringDecoder.decode("y6qr07W9"),
                    contentId = bean?.execId ?: "",
                    contentType = StringDecoder.decode("yLue0LC1")
                )
            )
        } else {
            EventTracker.send(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("xZ+I0Y2a1r2h1qeu04qJ05qi"),
                    action = StringDecoder.decode("y6qr07W9"),
                    contentId = bean?.execId ?: "",
                    trackIndex = TrackingInfo.getTrackIndex(),
                    contentType = when (belongType) {
                        0 -> StringDecoder.decode("yLue0LC1")
                        1 -> StringDecoder.decode("xKyv0LC1")
                        3 -> StringDecoder.decode("xLa707qv")
                        else -> ""
                    }
                )
            )
        }
        // Only types 0 and 1 reset the VIP tip state to 0; types 2 and 3 leave it unchanged.
        when (belongType) {
            0, 1 -> {
                WallpaperActionHelper.setVipTipState(0)
            }
        }
        try {
            // The switch row shows only for types 0 and 2. Any other unlisted value keeps the
            // layout's own visibility.
            when (belongType) {
                0 -> {
                    llSetCallVoiceSwitch.visibility = View.VISIBLE
                    contentView.tvVoiceHint.text = StringDecoder.decode("y5C6362W1Zaw1JeJ05WA3a+G")
                    // The checkbox is checked when the voice is not muted, so its meaning is
                    // inverted against isVoiceMuted(). The listener below keeps the same
                    // inversion.
                    contentView.cbSetCallVoiceSwitch.isChecked = !WallpaperActionHelper.isVoiceMuted()
                }
                1 -> {
                    llSetCallVoiceSwitch.visibility = View.GONE
                }
                2 -> {
                    llSetCallVoiceSwitch.visibility = View.VISIBLE
                    contentView.tvVoiceHint.text = StringDecoder.decode("yLSz0aSB1b+Z1LmK05WA3a+G")
                    // Unlike type 0, the type 2 checkbox follows ChargeManager.isVoiceEnabled()
                    // directly, with no inversion.
                    contentView.cbSetCallVoiceSwitch.isChecked = ChargeManager.isVoiceEnabled()
                }
                3 -> {
                    llSetCallVoiceSwitch.visibility = View.GONE
                }
            }
            // Confirm sends a click event only for types 0 to 2, so type 3 closes without
            // tracking.
            contentView.tvSetCallSure.setOnClickListener {
                when (belongType) {
                    0, 1 -> {
                        EventTracker.send(
                            StringDecoder.decode("WlBaWkBVQFBD"),
                            EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"),
                                StringDecoder.decode("xZ+I0Y2a1r2h1qeu04qJ05qi"),
                                StringDecoder.decode("ypCY056u"),
                                StringDecoder.decode("yrOP07eP")
                            )
                        )
                    }
                    2 -> {
                        EventTracker.send(
                            StringDecoder.decode("WlBaWkBVQFBD"),
                            EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"),
                                StringDecoder.decode("yLSz0aSB1b+Z1LmK0L6g0bqq1I+U1pyh"),
                                StringDecoder.decode("ypCY056u"),
                                StringDecoder.decode("yrOP07eP")
                            )
                        )
                    }
                }
                dismiss()
            }
            // The listener is attached after the initial isChecked values are set, so setting the
            // starting state does not run these handlers or post events.
            contentView.cbSetCallVoiceSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only types 0 and 2 react, because they are the only types that show the
                    // switch row.
                    when (belongType) {
                        0 -> {
                            EventTracker.send(
                                StringDecoder.decode("WlBaWkBVQFBD"),
                                EventTracker.buildParams(
                                    StringDecoder.decode("yJK30YqMARsB"),
                                    StringDecoder.decode("xZ+I0Y2a1r2h1qeu04qJ05qi"),
                                    StringDecoder.decode("yI2206Cb1ZaB2rKC"),
                                    StringDecoder.decode("yrOP07eP")
                                )
                            )
                            // Checked means the voice is not muted, which matches the inverted initial
                            // state above. The VoiceSwitchEvent is posted after the flag changes
                            // so subscribers read the new value.
                            WallpaperActionHelper.setVoiceMuted(false)
                            EventBus.getDefault().post(VoiceSwitchEvent())
                        }
                        2 -> {
                            EventTracker.send(
                                StringDecoder.decode("WlBaWkBVQFBD"),
                                EventTracker.buildParams(
                                    StringDecoder.decode("yJK30YqMARsB"),
                                    StringDecoder.decode("yLSz0aSB1b+Z1LmK0L6g0bqq1I+U1pyh"),
                                    StringDecoder.decode("yI2206Cb1ZaB2rKC"),
                                    StringDecoder.decode("yrOP07eP")
                                )
                            )
                            ChargeManager.enableVoice()
                            // ChargeVoiceEvent carries the new state as a boolean.
                            // VoiceSwitchEvent carries nothing, so its subscribers have to read
                            // the muted flag back.
                            EventBus.getDefault().post(ChargeVoiceEvent(true))
                        }
                    }
                } else {
                    // Unchecking changes the state and posts the event but sends no tracking
                    // event, unlike checking.
                    when (belongType) {
                        0 -> {
                            WallpaperActionHelper.setVoiceMuted(true)
                            EventBus.getDefault().post(VoiceSwitchEvent())
                        }
                        2 -> {
                            ChargeManager.disableVoice()
                            EventBus.getDefault().post(ChargeVoiceEvent(false))
                        }
                    }
                }
            }
            // The close icon uses the same tracking split as confirm: types 0 and 1 share one
            // page, type 2 has its own, and type 3 sends nothing.
            contentView.imgSettingClose.setOnClickListener {
                when (belongType) {
                    0, 1 -> {
                        EventTracker.send(
                            StringDecoder.decode("WlBaWkBVQFBD"),
                            EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"),
                                StringDecoder.decode("xZ+I0Y2a1r2h1qeu04qJ05qi"),
                                StringDecoder.decode("yLSF36eZ"),
                                StringDecoder.decode("yrOP07eP")
                            )
                        )
                    }
                    2 -> {
                        EventTracker.send(
                            StringDecoder.decode("WlBaWkBVQFBD"),
                            EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"),
                                StringDecoder.decode("yLSz0aSB1b+Z1LmK0L6g0bqq1I+U1pyh"),
                                StringDecoder.decode("yLSF36eZ"),
                                StringDecoder.decode("yrOP07eP")
                            )
                        )
                    }
                }
                dismiss()
            }
            // Types 0, 2 and 3 share one encoded ad position, and type 1 or any other value uses
            // the second one.
            val bannerAdHolder = BannerAdHolder(
                StringDecoder.decode(
                    when (belongType) {
                        0, 2, 3 -> "HgIGBgU="
                        else -> "HgIGBwE="
                    }
                )
            )
            val adWorkerParams = AdWorkerParams()
            // The banner is rendered inside flAd, which stays hidden until onAdLoaded.
            adWorkerParams.bannerContainer = contentView.flAd
            val adWorker = AdWorker(
                this.activity,
                SceneAdRequest(bannerAdHolder.getAdPosition()),
                adWorkerParams,
                object : SimpleAdListener() {
                    // flAd becomes visible only once the ad has loaded, and the banner is shown on
                    // the stored activity.
                    override fun onAdLoaded() {
                        try {
                            contentView.flAd.visibility = View.VISIBLE
                            bannerAdHolder.show(activity)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Hiding flAd here takes the empty ad area out of the dialog once the ad
                        // closes.
                        contentView.flAd.visibility = View.GONE
                    }
                })
            // The holder receives the worker and its listener before load() runs, so the load
            // result reaches the callbacks above.
            bannerAdHolder.setAdWorker(adWorker)
            bannerAdHolder.load()
        } catch (e: Exception) {

        }
    }

    // 关闭弹窗
    override fun onDismiss() {
        super.onDismiss()
        // When no callback was given, closing the dialog does nothing further.
        callback?.close()
    }

    /**
     * Lets the caller react when the dialog closes; close() is called once from each onDismiss.
     */
    interface CloseCallback {
        fun close();
    }
}
