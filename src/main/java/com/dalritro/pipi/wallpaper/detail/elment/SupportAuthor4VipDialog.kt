/*
 * A bottom popup that invites the user to get VIP to support the author. onCreate sends an
 * exposure event with the bean's execId. initPopupContent registers the popup with
 * WallpaperActionHelper through a WeakReference, wires the close and grant-VIP buttons with
 * tracking, and loads the author photo when there is one. onDismiss clears that registration, so
 * it lasts from content setup until the popup closes.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.content.Intent
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.dialog_support_author_for_vip.view.*
import unnamed.EventTracker
import unnamed.ExecInfoBean
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.WallpaperActionHelper

// 办VIP支持作者弹框
class SupportAuthor4VipDialog(
    var mContext: Context,
    var type : Int = 0,
    var belongType: Int = 0,
    var wallPaperBean: ExecInfoBean?
) : BaseBottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_support_author_for_vip
    }

    override fun onCreate() {
        super.onCreate()
        EventTracker.send(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yYqu3oSN1bO01oOI3pGT3aS01I+U1pyh"),
                action = StringDecoder.decode("y6qr07W9"),
                contentId = wallPaperBean?.execId ?: ""
            )
        )
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // A WeakReference keeps the helper's hold on the popup from keeping it alive. onDismiss
        // sets the reference back to null.
        WallpaperActionHelper.setPopupRef(
            WeakReference(
                this
            )
        )
        bottomContainer.imgClose.setOnClickListener {
            EventTracker.send(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yYqu3oSN1bO01oOI3pGT3aS01I+U1pyh"),
                    StringDecoder.decode("yLSF36eZ"),
                    StringDecoder.decode("yrOP07eP")
                )
            )
            dismiss()
        }
        // The photo loads only when both the bean and its headUrl are non-null. Otherwise the
        // layout's default image stays, and the placeholder shows while a load is in progress.
        wallPaperBean?.let {
            val headUrl = it.execAuthorPhoto?.headUrl
            if (headUrl != null) {
                val bd = ImageLoader.with(
                    context
                )
                    .load(headUrl).placeholder(R.mipmap.img_dialog_author)
                bd.into(bottomContainer.imgAuthorPhoto)
            }
        }
        bottomContainer.tvGrantVip.setOnClickListener {
            EventTracker.send(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yYqu3oSN1bO01oOI3pGT3aS01I+U1pyh"),
                    StringDecoder.decode("ypq9072H1Ymx2q2r"),
                    StringDecoder.decode("yrOP07eP")
                )
            )
            // The activity opens from mContext while this popup stays open, so it is still there
            // when the user comes back.
            mContext.startActivity(Intent(mContext, GrantVipAct::class.java))
        }
    }

    // 关闭弹窗
    override fun onDismiss() {
        super.onDismiss()
        // Pairs with setPopupRef in initPopupContent, so the helper never points at a dismissed
        // popup.
        WallpaperActionHelper.setPopupRef(null)
    }

    override fun dismiss() {
        super.dismiss()
    }

}
