/*
 * A bottom popup with two WeChat share buttons and a cancel button. Each share button calls
 * ShareManager.shareToWeChat with mode 0 or 1, and only cancel closes the popup.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.base.ShareManager
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import kotlinx.android.synthetic.main.dialog_share.view.*

// 分享弹窗
class ShareDialog(var mContext: Context, var belongType: Int = 0, var wallPaperBean : WallPaperBean? = null) : BaseBottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The share buttons leave the popup open, so the user can share to both targets before
        // cancelling.
        bottomContainer.imgShareWxChat.setOnClickListener {
            // 分享给好友
            ShareManager.shareToWeChat(mContext, 0)
        }
        bottomContainer.imgShareWxFriends.setOnClickListener {
            // 分享到朋友圈
            ShareManager.shareToWeChat(mContext, 1)
        }
        bottomContainer.tvCancel.setOnClickListener {
            // 取消
            dismiss()
        }


    }



    // 关闭弹窗
    override fun onDismiss() {
        super.onDismiss()

    }

    override fun dismiss() {
        super.dismiss()
    }


}
