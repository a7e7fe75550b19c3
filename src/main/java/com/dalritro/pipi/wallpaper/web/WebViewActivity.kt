/*
 * Shows a titled screen around a WallpaperWebView created in code, and gives the back key to the
 * web view's history before the activity's default handling.
 */
package com.dalritro.pipi.wallpaper.web

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import unnamed.StringDecoder

class WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web_view

    private lateinit var webView: WallpaperWebView

    override fun initView() {
        super.initView()
        val title = StringDecoder.decode("")
        (cachedView(R.id.tvTitle) as TextView).text = title
        // Loading begins inside the constructor, before the view is attached to the frame.
        webView = WallpaperWebView(this)
        (cachedView(R.id.webViewFrameLayout) as FrameLayout).addView(webView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // goBackIfPossible runs only for the back key. webView is set in initView, so initView
        // must run before any key event reaches here.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.goBackIfPossible()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }



    /* 视图缓存：按 id 查找并缓存子 View */

    @JvmField
    var viewCache = mutableMapOf<Int, View?>()
    override fun clearViewCache() {
        viewCache.clear()
    }
    // Named apart from BaseActivity's generic findCachedView, which this page's casts cannot use.
    fun cachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
