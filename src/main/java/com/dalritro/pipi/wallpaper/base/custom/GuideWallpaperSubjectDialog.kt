package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.home.act.HotSubjectWallpaperListAct

import unnamed.EventTracker
import unnamed.StringDecoder

class GuideWallpaperSubjectDialog(context: Context,var callback: SubjectCallback? = null) :
    BaseFullScreenPopupView(context) {

    var mContext = context
    var showAd4GuideDismiss = true

    override fun onCreate() {
        super.onCreate()
        EventTracker.trackEvent(StringDecoder.decode(""), EventTracker.buildParams(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            null,
            StringDecoder.decode("")
        ))
    }

    interface SubjectCallback {
        fun close()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (showAd4GuideDismiss) {
            EventTracker.trackEvent(StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            ))
            callback?.close()
        }
    }

    override fun initView() {
        super.initView()
        popupImplView.setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.imgHomeSubject).setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            )
            mContext.startActivity(Intent(mContext, HotSubjectWallpaperListAct::class.java))
            showAd4GuideDismiss = false
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.guide_look_hot_subject
    }
}
