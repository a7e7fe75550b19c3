/*
 * Keeps the context, WebView and container a JavaScript bridge needs; they are set once in the
 * constructor and read by subclasses through getters.
 */
package com.telmeno.core.base.common;

import android.content.Context;
import android.webkit.WebView;

/**
 * Base of the objects a web page calls through addJavascriptInterface.
 */
public class BaseWebInterface {
    private final Context mContext;
    private final WebView mWebView;
    private final IBaseWebViewContainer mContainer;

    public BaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        mContext = context;
        mWebView = webView;
        mContainer = container;
    }

    public Context getContext() {
        return mContext;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public IBaseWebViewContainer getContainer() {
        return mContainer;
    }
}
