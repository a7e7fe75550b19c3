/*
 * Bottom popup that shows the search-guide layout, sends one tracking event when it is created and
 * another for each button tap, then either just closes or opens SearchActivity before closing.
 * onCreate and trackCreatePlayClick pass the same first two decoded values to
 * EventTracker.buildParams, so changing one call means changing both.
 */
package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.search.SearchActivity
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 类描述：引导上线搜索功能弹框
 */
class SearchGuideDialog(var mContext: Context) :
    BaseBottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_guide
    }

    override fun onCreate() {
        super.onCreate()
        // Fires once per creation, before any click, and passes the event type as a named argument
        // instead of a click id.
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y6Gq0YSW1Ymk1oKN"),
                type = StringDecoder.decode("y6qr07W9")
            )
        )
    }

    override fun initListeners() {
        super.initListeners()
        // 关闭
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { view ->
            trackCreatePlayClick(StringDecoder.decode("yLSF36eZ"))
            dismiss()
        }
        // 搜索
        findViewById<TextView>(R.id.tvGoSearch).setOnClickListener { view ->
            trackCreatePlayClick(StringDecoder.decode("yL+N0KCo14GT"))
            mContext.startActivity(Intent(mContext, SearchActivity::class.java))
            // Dismiss comes after the tracking call and the launch, so the search tap records its
            // event before the popup closes.
            dismiss()
        }
    }

    /**
     * Sends a click event whose clickId tells the close and search buttons apart; its final
     * decoded value differs from the one sent on creation.
     */
    private fun trackCreatePlayClick(clickId: String) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y6Gq0YSW1Ymk1oKN"),
                clickId,
                StringDecoder.decode("yrOP07eP")
            )
        )
    }
}
