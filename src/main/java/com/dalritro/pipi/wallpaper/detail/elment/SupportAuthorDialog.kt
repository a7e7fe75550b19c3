/*
 * A popup for a locked wallpaper that sets fixed texts, loads the author's photo when a head URL
 * is present, and hands the user's choice back through its optional callback and listener. While
 * it is open it registers itself with WallpaperActionHelper through a weak reference, and it
 * clears that registration on dismiss. Both action buttons dismiss the popup first, then act.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import unnamed.ExecInfoBean
import unnamed.WallpaperActionHelper
import java.lang.ref.WeakReference

/**
 * "Support the author": a VIP wallpaper for a user who is not VIP. Watching the rewarded video (callback / listener,
 * run by the caller) unlocks it once; the VIP button opens the VIP screen.
 */
class SupportAuthorDialog(
    var mContext: Context,
    var bean: ExecInfoBean?,
    var type: Int = 0,
    var belongType: Int = 0,
    var callback: Callback? = null,
    var listener: Listener? = null
) : BaseCenterPopupView(mContext) {

    interface Callback {
        fun call()
    }

    interface Listener {
        fun onAccept()
    }

    override fun getImplLayoutId(): Int = R.layout.layout_support_author_dialog

    override fun initPopupContent() {
        super.initPopupContent()
        // A weak reference lets the helper reach the open popup without itself keeping the popup
        // and its context alive after dismissal.
        WallpaperActionHelper.setPopupRef(WeakReference(this))
        findViewById<TextView>(R.id.tv1).setText(R.string.support_author_title)
        findViewById<TextView>(R.id.tv2).setText(R.string.support_author_text)
        findViewById<TextView>(R.id.tvBtnStr).setText(R.string.support_author_watch)
        findViewById<TextView>(R.id.tvVipHint).setText(R.string.support_author_vip)
        bean?.getExecAuthorPhoto()?.headUrl?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(mContext).load(it).placeholder(R.drawable.ph_image).into(findViewById<ImageView>(R.id.imgAuthor))
        }
        findViewById<View>(R.id.imgClose).setOnClickListener { dismiss() }
        findViewById<View>(R.id.llPlayAd).setOnClickListener {
            dismiss()
            // The callback and the listener both fire, in that order, and either may be null.
            callback?.call()
            listener?.onAccept()
        }
        findViewById<View>(R.id.llVip).setOnClickListener {
            dismiss()
            val intent = Intent(mContext, GrantVipAct::class.java)
            // Starting an activity from a context that is not an activity needs the new-task flag,
            // or startActivity throws.
            if (mContext !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        WallpaperActionHelper.setPopupRef(null)
    }
}
