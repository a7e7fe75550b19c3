package com.dalritro.pipi.wallpaper.widget

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity

import kotlinx.android.synthetic.main.activity_widget_course.*
import kotlinx.android.synthetic.main.view_comment_title.*

import unnamed.JsBridge
import unnamed.StringDecoder

class WidgetCourseAct : BaseActivity() {

    var jsBridgeName: String = StringDecoder.decode("")
    var secondaryUrl: String = StringDecoder.decode("")

    var urlPrefix: String = StringDecoder.decode("")
    var urlPath: String = StringDecoder.decode("")

    override fun getLayoutId(): Int {
        return R.layout.activity_widget_course
    }

    private fun initWebView() {
        mWebView.setWebChromeClient(WebChromeClient())
        WebView.setWebContentsDebuggingEnabled(false)
        val settings = mWebView.getSettings()
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportMultipleWindows(false)
        mWebView.addJavascriptInterface(JsBridge(), jsBridgeName)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        tvTitle.text = StringDecoder.decode("")
        initWebView()
    }

    override fun initListeners() {
        super.initListeners()
        mWebView.loadUrl(urlPrefix + urlPath)
    }
}
