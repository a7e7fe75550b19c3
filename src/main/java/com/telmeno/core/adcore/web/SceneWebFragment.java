/*
 * Hosts one WebView and passes its progress, titles, finished loads and in-page jumps to one
 * IWebLoadListener. EventBus events reach the page as JavaScript calls. BaseFragment runs
 * initView, which builds the WebView and its clients, then initData, which registers on the bus
 * and loads any stored url. onDestroyView unregisters and destroys the WebView, and the WebView's
 * pause and resume follow the fragment's.
 */
package com.telmeno.core.adcore.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmeno.core.R;
import com.telmeno.core.adcore.web.event.WebMessageEvent;
import com.telmeno.core.adcore.web.event.WebNotifyEvent;
import com.telmeno.core.base.BaseFragment;
import com.telmeno.core.base.common.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * An SDK web page: loads its url in a WebView and passes the SDK's web messages on to the page.
 */
public class SceneWebFragment extends BaseFragment implements IWebContainerLift {

    /**
     * Null before initView and again after onDestroyView; the event, back and lifecycle methods
     * check it first.
     */
    private WebView mWebView;
    private String mUrl;
    private IWebLoadListener mLoadListener;

    public static SceneWebFragment newInstance() {
        return new SceneWebFragment();
    }

    /**
     * Stores the url for initData, and also loads it at once if the WebView already exists.
     */
    public void setUrl(String url) {
        mUrl = url;
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    public void setWebLoadListener(IWebLoadListener listener) {
        mLoadListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenead_fragment_web;
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.scenead_web_view);
        WebViewUtils.setFullFunctionForWebView(requireContext(), mWebView, false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A url that handleUrlIntent takes is consumed and never loaded here; any other
                // url loads in this WebView after the listener hears of the jump.
                if (WebViewUtils.handleUrlIntent(view.getContext(), url)) {
                    return true;
                }
                if (mLoadListener != null) {
                    mLoadListener.onStartInnerJump(url);
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mLoadListener != null) {
                    mLoadListener.onComplete();
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mLoadListener != null) {
                    mLoadListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mLoadListener != null) {
                    mLoadListener.onReceivedTitle(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Registration waits until the WebView exists, so bus events reach the page only between
        // here and onDestroyView.
        EventBusUtil.register(this);
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(WebMessageEvent event) {
        // An event with no data, or one arriving after the view is gone, is dropped.
        if (mWebView == null || event.getData() == null) {
            return;
        }
        // The page gets an object with tag and message keys; if building it throws, nothing is
        // sent.
        JSONObject message = new JSONObject();
        try {
            message.put("tag", event.getData().getTag());
            message.put("message", event.getData().getMessage());
        } catch (Exception e) {
            return;
        }
        mWebView.evaluateJavascript(WebViewUtils.addParamToCallBackJs(IWebConsts.JS.METHOD_ON_NOTIFY_WEB_MESSAGE, message), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(WebNotifyEvent event) {
        // Unlike the message event, the string data goes to the page as it is, without wrapping.
        if (mWebView != null && event.getData() != null) {
            mWebView.evaluateJavascript(WebViewUtils.addParamToCallBackJs(IWebConsts.JS.METHOD_HANDLE_EVENT, event.getData()), null);
        }
    }

    @Override
    public boolean onBackPress() {
        // Returns true only when a history step was taken, which tells the activity not to close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the WebView is destroyed means no main-thread event can reach it,
        // and nulling the field makes later calls skip it.
        EventBusUtil.unregister(this);
        if (mWebView != null) {
            WebViewUtils.destroyWebView(mWebView);
            mWebView = null;
        }
        super.onDestroyView();
    }
}
