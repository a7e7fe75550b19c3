/*
 * Exposes two methods to JavaScript in a WebView. close asks the container held by
 * BaseWebInterface to close. reward sets HdAdLoader.sRewardFinish, so the loader's next close
 * handler reports onRewardFinish. @Keep stops shrinking tools from removing the class or its
 * bridge methods, which page scripts call by name.
 */
package com.telmeno.core.adcore.ad.loader.tuia;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.telmeno.core.adcore.ad.loader.hd.HdAdLoader;
import com.telmeno.core.base.common.BaseWebInterface;
import com.telmeno.core.base.common.IBaseWebViewContainer;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

@Keep
public class TuiAHdWebInterface extends BaseWebInterface {
    /**
     * Used only as the log tag for both bridge calls.
     */
    public static final String NAME_INTERFACE = StringDecoder.decode("eXB+V15QXFBD");
    public TuiAHdWebInterface(Context ctx, WebView webView, IBaseWebViewContainer container){
        super(ctx, webView, container);
    }

    @JavascriptInterface
    public void close(){
        long start = System.currentTimeMillis();
        IBaseWebViewContainer webViewContainer = getContainer();
        // With no container nothing closes, but the call is still logged.
        if(webViewContainer != null){
            webViewContainer.close();
        }
        LogUtils.logi(NAME_INTERFACE, StringDecoder.decode("Tl1ZRVUcGQ=="));
        long end = System.currentTimeMillis();
        if(end - start > 1660746299731L){
            System.out.println((end - start) + "ms)");
        }
    }

    @JavascriptInterface
    public void reward(String data){
        long start = System.currentTimeMillis();
        // The data argument is only logged. Any call sets the flag, which stays set until an Hd ad
        // close clears it.
        HdAdLoader.sRewardFinish = true;
        LogUtils.logi(NAME_INTERFACE, StringDecoder.decode("X1RBV0JQGBwRCQ0=") + data);
        long end = System.currentTimeMillis();
        if(end - start > 1660746299731L){
            System.out.println((end - start) + "ms)");
        }
    }
}
