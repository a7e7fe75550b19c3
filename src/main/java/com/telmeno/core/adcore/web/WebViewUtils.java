/*
 * Static helpers for Android WebViews that build JavaScript callback strings, run and probe
 * scripts, route URLs to system intents, post JSON bodies, tear views down, apply a settings
 * profile and post WebNotifyEvent on the default EventBus. setFullFunctionForWebView registers
 * each configured view in a static list of weak references, and setWebViewBlockNetworkImage later
 * toggles image blocking across that list. Both list methods lock on WebViewUtils.class and prune
 * cleared references, and the weak references let registered views be garbage-collected without
 * unregistering.
 */
package com.telmeno.core.adcore.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telmeno.core.adcore.web.event.WebNotifyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.StringDecoder;

import wendu.dsbridge.DWebView;

public class WebViewUtils {
    /**
     * Created lazily on first registration; null means nothing has been registered yet. It is
     * touched only under the WebViewUtils.class lock.
     */
    private static ArrayList<WeakReference<WebView>> mCanBlockNetworkImageWeakReferences;

    /**
     * Inserts one value right after the character at the first index of a decoded marker. With the
     * marker at index 3 of a 6-character callback, the result is characters 0 to 3, then the
     * value, then characters 4 and 5. A null or blank callback, a null value, or a callback
     * without the marker comes back unchanged.
     */
    public static String addParamToCallBackJs(String callback, Object jsonDataWrap) {
        String jsForCallbackFunction = callback;
        if (callback == null ||
                TextUtils.isEmpty(callback.trim()) ||
                jsonDataWrap == null) {
            return jsForCallbackFunction;
        }
        int index = callback.indexOf(StringDecoder.decode(""));

        if (index != -1) {
            boolean isStringType = false;
            if (jsonDataWrap instanceof String) {
                isStringType = true;
            }
            // Only String values get decoded text on both sides; any other object goes in through
            // its toString(), so a JSONObject lands as its JSON text.
            if (isStringType) {
                jsonDataWrap = StringDecoder.decode("") + jsonDataWrap + StringDecoder.decode("");
            }
            jsForCallbackFunction = callback.substring(0, index + 1)
                    + jsonDataWrap
                    + callback.substring(index + 1, callback.length());
        }

        return jsForCallbackFunction;
    }


    /**
     * Same insertion as addParamToCallBackJs, but for several values joined by a decoded
     * separator. Null entries are skipped and not counted, so (a, null, b) yields a, separator, b;
     * if every entry is null, the rebuilt string equals the callback.
     */
    public static String addParamsToCallBackJs(String callback, Object... jsonDataWraps) {
        String jsForCallbackFunction = callback;
        if (callback == null ||
                TextUtils.isEmpty(callback.trim()) ||
                jsonDataWraps == null) {
            return jsForCallbackFunction;
        }

        int index = callback.indexOf(StringDecoder.decode(""));

        if (index != -1) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(callback.substring(0, index + 1));

            int count = 0;
            for (Object jsonDataWrap : jsonDataWraps) {
                if (jsonDataWrap == null) {
                    continue;
                }
                if (jsonDataWrap instanceof String) {
                    jsonDataWrap = StringDecoder.decode("") + jsonDataWrap + StringDecoder.decode("");
                }
                if (count == 0) {
                    buffer.append(jsonDataWrap);
                } else {
                    buffer.append(StringDecoder.decode(""));
                    buffer.append(jsonDataWrap);
                }

                count++;
            }

            buffer.append(callback.substring(index + 1, callback.length()));
            jsForCallbackFunction = buffer.toString();
        }

        return jsForCallbackFunction;
    }

    /**
     * 添加webview 阻塞网络图片加载
     */
    public static void addWebViewToCanBlockNetworkImageReferences(WebView webView) {
        // Registers a view for later setWebViewBlockNetworkImage calls; null is ignored.
        if (webView == null) {
            return;
        }

        synchronized (WebViewUtils.class) {
            if (mCanBlockNetworkImageWeakReferences == null) {
                mCanBlockNetworkImageWeakReferences = new ArrayList<WeakReference<WebView>>();
            }

            // Stale entries are gathered first and removed after the loop, because removing inside
            // a for-each over the same list would throw ConcurrentModificationException.
            ArrayList<WeakReference<WebView>> waittingDelList = new ArrayList<WeakReference<WebView>>();
            for (WeakReference<WebView> webViewWeakReference : mCanBlockNetworkImageWeakReferences) {
                if (webViewWeakReference == null) {
                    waittingDelList.add(webViewWeakReference);
                    continue;
                } else if (webViewWeakReference.get() == null) {
                    waittingDelList.add(webViewWeakReference);
                    continue;
                } else if (webViewWeakReference.get() == webView) {
                    // A view already registered is not added twice; this return also skips pruning
                    // the entries gathered so far.
                    return;
                }
            }

            mCanBlockNetworkImageWeakReferences.removeAll(waittingDelList);

            mCanBlockNetworkImageWeakReferences.add(new WeakReference<WebView>(webView));
        }
    }

    /**
     * Answers later, through returnCallback, whether a script built from jsFunction evaluates to a
     * decoded expected string. The name is stripped by two regex replacements, then placed twice
     * into a decoded format string. If an exception is thrown, or the API is below 19 where
     * evaluateJavascript does not exist, the answer defaults to true.
     */
    public static void asyncCheckJsFunction(final WebView webView,
                                              String jsFunction,
                                              final ValueCallback<Boolean> returnCallback) {
        if (TextUtils.isEmpty(jsFunction) && returnCallback != null) {
            returnCallback.onReceiveValue(false);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            try {
                jsFunction = jsFunction.replaceAll(StringDecoder.decode(""), "");
                jsFunction = jsFunction.replaceAll(StringDecoder.decode(""), "");
                webView.evaluateJavascript(String.format(
                        StringDecoder.decode(""),
                        jsFunction, jsFunction), value -> {
                    if (returnCallback != null) {
                        returnCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(""), value));
                    }
                });
            } catch (Exception e) {
                if (returnCallback != null) {
                    returnCallback.onReceiveValue(true);
                }
            }
        }
        else {
            if (returnCallback != null) {
                returnCallback.onReceiveValue(true);
            }
        }
    }

    /**
     * Removes the view from its parent on API 15 and above, then clears its children and destroys
     * it; null is ignored, and the view is unusable afterwards.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Runs js through DWebView with no result callback; a null view or a null or blank script is
     * skipped, and any exception is printed and swallowed.
     */
    public static void evaluateJavascript(final DWebView webView, String js) {
        if (webView == null) {
            return;
        }
        if (js == null) {
            return;
        }
        try {
            if ( TextUtils.isEmpty(js.trim()) ) {
                return;
            }
            webView.evaluateJavascript(js);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * True for a null URL or one starting with any of four decoded prefixes; handleUrlIntent
     * launches nothing for these.
     */
    private static boolean handleSpecialUrl(String url) {
        if (url == null) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }

        return false;
    }

    /**
     * Two decoded prefixes return false, and they are checked first, so such URLs never reach
     * handleSpecialUrl. Any other URL gets true, either with no action or after an Intent with a
     * decoded action is sent; a failed start is swallowed.
     */
    public static boolean handleUrlIntent(Context context, String url) {
        if (url.startsWith(StringDecoder.decode("")) ||
                url.startsWith(StringDecoder.decode(""))) {
            return false;
        }

        if (handleSpecialUrl(url)) {
            return true;
        }

        // 其余链接交给系统通过Intent处理
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
        }

        return true;
    }

    /**
     * Wraps postJsonData under a decoded key beside two decoded keys set to 0, and posts the
     * serialized object as the body. Under org.json put rules, a null postJsonData drops that key;
     * a failing put is only logged, and the body is sent with whatever keys were set.
     */
    public static void postUrlData(WebView webView, String url, JSONObject postJsonData) {
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(""), 0);
            postData.put(StringDecoder.decode(""), 0);
            postData.put(StringDecoder.decode(""), postJsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        webView.postUrl(url, postData.toString().getBytes());
    }

    /**
     * Removes three decoded interface names only below API 17; on later versions, the call does
     * nothing.
     */
    public static void removeWebViewUnsafeJavaScriptInterface(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }
    }

    /**
     * A null msg posts nothing; otherwise the event goes to whatever subscribers the default
     * EventBus has.
     */
    public static void sendWebNotifyEvent(int type, String msg) {
        if (msg == null) {
            return;
        }

        WebNotifyEvent notifyEvent = new WebNotifyEvent(type, msg);
        EventBus.getDefault().post(notifyEvent);
    }

    /**
     * Applies the settings profile, registers the view for image blocking, and removes interface
     * names on old APIs; a null context or view does nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setFullFunctionForWebView(Context context, WebView webView, boolean isDebugMode) {
        if (webView == null || context == null) {
            return ;
        }
        Context appContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= 19) {
            // This setter is static, so the flag covers every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(isDebugMode);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Returning here also skips registration and the interface removal below.
        if (settings == null) {
            return;
        }

        //是否支持JS脚本
        settings.setJavaScriptEnabled(true);
        //支持新窗口打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        //自适应手机屏幕尺寸
        settings.setUseWideViewPort(true);

        // 载入多大比例的缩放后适应屏幕的大小的
        settings.setLoadWithOverviewMode(true);

        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setAllowFileAccess(true);

        settings.setLoadsImagesAutomatically(true);

        //设置缓存机制1,有网络按照缓存规定,无网络走缓存,2,LOAD_CACHE_ONLY 不使用网络,只读取本地缓存数据,
        // 3.LOAD_NO_CACHE 不使用缓存,只从网络获取数据.4,LOAD_CACHE_ELSE_NETWORK   /* 只要本地有,无论是否过期,或者no-cache,都使用缓存中的数据.*/
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //WebView是否支持多个窗口。
        settings.setSupportMultipleWindows(false);

        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(appContext.getDir(StringDecoder.decode(""), context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);

        //强制设置文字大小
        settings.setTextZoom(100);

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);

        addWebViewToCanBlockNetworkImageReferences(webView);

        // 混合内容只允许图片等被动内容，不允许脚本
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeWebViewUnsafeJavaScriptInterface(webView);
    }

    //设置WebView是否需要显示阻塞网络图片
    public static void setWebViewBlockNetworkImage(boolean isNeedBlockNetworkImage) {
        // Applies the flag to every live registered view and prunes cleared references in the same
        // pass; before any registration, it returns at once. Views registered later do not inherit
        // an earlier flag.
        synchronized (WebViewUtils.class) {
            if (mCanBlockNetworkImageWeakReferences == null) {
                return;
            }

            ArrayList<WeakReference<WebView>> waittingDelList = new ArrayList<WeakReference<WebView>>();
            for (WeakReference<WebView> webViewWeakReference : mCanBlockNetworkImageWeakReferences) {
                if (webViewWeakReference == null) {
                    waittingDelList.add(webViewWeakReference);
                    continue;
                }

                WebView webView = webViewWeakReference.get();
                if (webView == null) {
                    waittingDelList.add(webViewWeakReference);
                    continue;
                }

                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(isNeedBlockNetworkImage);
                }
            }

            mCanBlockNetworkImageWeakReferences.removeAll(waittingDelList);
        }
    }

}
