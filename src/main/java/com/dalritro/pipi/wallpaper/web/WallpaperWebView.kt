/*
 * Hosts a DWebView that loads homeUrl and covers it with a no-network overlay after a failed load.
 * Each constructor inflates the layout and configures the web view. The WebViewClient callbacks
 * record a failure in loadError, and onPageFinished turns that flag into a visible clNoNetRoot
 * overlay. Tapping the overlay hides it and reloads homeUrl, while goBackIfPossible hides it
 * before stepping back in history. Child views are fetched through findCachedView, which keeps a
 * map from id to view.
 */
package com.dalritro.pipi.wallpaper.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder
import wendu.dsbridge.DWebView

class WallpaperWebView : FrameLayout {
    /**
     * The error callbacks set this during a load, and onPageFinished reads it once and then clears
     * it. The reset matters: a flag left set would show the overlay again after the next
     * successful load.
     */
    private var loadError = false//是否加载出错

    /**
     * The address loaded on first setup and again each time the overlay is tapped.
     */
    private val homeUrl = StringDecoder.decode("")

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    /**
     * The layout is inflated without a parent, so its root layout_ attributes are ignored and
     * addView applies FrameLayout's default layout params. It must be added before
     * configureWebView, because findCachedView searches this view's children.
     */
    private fun initLayout() {
        addView(LayoutInflater.from(context).inflate(R.layout.layout_wallpaper_web_view, null))

        configureWebView()
    }

    private fun configureWebView() {
        (findCachedView(R.id.seahorseWebview) as DWebView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        (findCachedView(R.id.seahorseWebview) as DWebView).settings.loadWithOverviewMode = true
        (findCachedView(R.id.seahorseWebview) as DWebView).settings.domStorageEnabled = true
        (findCachedView(R.id.seahorseWebview) as DWebView).settings.blockNetworkImage = false
        (findCachedView(R.id.seahorseWebview) as DWebView).settings.useWideViewPort = true

        (findCachedView(R.id.seahorseWebview) as DWebView).webViewClient = object : WebViewClient() {
            // This only ever shows the overlay and never hides it. Hiding is left to the overlay's
            // click handler and to goBackIfPossible.
            override fun onPageFinished(
                view: WebView?,
                url: String
            ) {
                super.onPageFinished(view, url)
                if (loadError) {
                    loadError = false
                    (findCachedView(R.id.clNoNetRoot) as ConstraintLayout).visibility = View.VISIBLE
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                //这里只是针对主请求错误，不针对子请求错误
                //当网络出错的时候，存储标志位
                loadError = true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // A null request counts as not main-frame, so it is ignored like any sub-resource
                // response.
                if (request?.isForMainFrame != true) return
                //网络请求 http 错误，例如 404
                loadError = true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                val builder =
                    AlertDialog.Builder(context)
                builder.setMessage(StringDecoder.decode(""))
                builder.setPositiveButton(StringDecoder.decode(""), DialogInterface.OnClickListener { dialog, which -> handler.proceed() })
                builder.setNegativeButton(StringDecoder.decode(""), DialogInterface.OnClickListener { dialog, which -> handler.cancel() })
                builder.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        true
                    } else false
                })
                val dialog = builder.create()
                dialog.show()
            }

            // This older overload gets no request object, so it cannot tell main-frame errors from
            // sub-resource errors and sets the flag for every error it reports.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                //当网络出错的时候，存储标志位
                loadError = true
            }
        }

        (findCachedView(R.id.seahorseWebview) as DWebView).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(
                view: WebView,
                title: String
            ) {
                super.onReceivedTitle(view, title)
            }
        }

        //点击 clNoNetRoot 时重新加载页面
        (findCachedView(R.id.clNoNetRoot) as ConstraintLayout).setOnClickListener {
            (findCachedView(R.id.clNoNetRoot) as ConstraintLayout).visibility = View.GONE
            (findCachedView(R.id.seahorseWebview) as DWebView).loadUrl(homeUrl)
        }

        (findCachedView(R.id.seahorseWebview) as DWebView).loadUrl(homeUrl)
    }

    /**
     * 尝试webView回退
     * @return True，可以返回。False，不可以返回
     */
    fun goBackIfPossible(): Boolean {
        // Returns true only when the web view has history to step back into. The overlay is hidden
        // first so the previous page is not covered by a leftover error screen.
        return if ((findCachedView(R.id.seahorseWebview) as DWebView).canGoBack()) {
            (findCachedView(R.id.clNoNetRoot) as ConstraintLayout).visibility = View.GONE
            (findCachedView(R.id.seahorseWebview) as DWebView).goBack()
            true
        } else {
            false
        }
    }

    /**
     * 结束宿主Activity
     */
    private fun finishHostActivity() {
        (context as Activity).finish()
    }

    /* 视图缓存：按 id 查找并缓存子 View */

    @JvmField
    var viewCache = mutableMapOf<Int, View?>()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findCachedView(id: Int): View? {
        // On a hit, the stored view is returned. On a miss, findViewById runs and only a non-null
        // result is stored, so an id that is not found is searched again on every call and never
        // cached as null.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initLayout()
    }

    /**
     * This is the constructor used from code, as WebViewActivity does; like the others, it starts
     * loading homeUrl immediately.
     */
    constructor(context: Context) : super(context) {
        initLayout()
    }
}
