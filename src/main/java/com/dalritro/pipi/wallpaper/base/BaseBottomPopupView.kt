/*
 * Bottom popup base on XPopup's BottomPopupView that reports its creation and dismissal to
 * AdStatistics. It also offers a per-instance id-to-view cache for finding child views.
 */
package com.dalritro.pipi.wallpaper.base

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import com.lxj.xpopup.core.BottomPopupView
import unnamed.AdStatistics

// 底部弹窗
open class BaseBottomPopupView : BottomPopupView {

    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(mContext: Context) : super(mContext)

    /**
     * The library's own setup runs first and then AdStatistics receives this popup; onDismiss
     * follows the same order.
     */
    public override fun onCreate() {
        super.onCreate()
        AdStatistics.onPopupCreate(this)
    }

    public override fun onDismiss() {
        super.onDismiss()
        AdStatistics.onPopupDismiss(this)
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun <T : View> findCachedView(@IdRes resId: Int): T? {
        var view = viewCache[resId]
        return if (view != null) {
            view as T
        } else {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
                return view as T
            } else {
                null
            }
        }
    }

}
