/*
 * Drives WebViewActivity under Robolectric through its DWebView and the WebViewClient it
 * registers. The tests call the client's error and page-finished callbacks by hand, then read the
 * visibility of the retry view clNoNetRoot. They also check that the back key goes back in the
 * page's history before the activity finishes.
 */
package com.dalritro.pipi.wallpaper.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import com.dalritro.pipi.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import wendu.dsbridge.DWebView;

/** The web page screen hosts the wallpaper web view, which loads its home page and shows a retry view on error. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own activity. setup()
     * takes it through create, start and resume before the views below are looked up.
     */
    private final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
    private final WebViewActivity activity = controller.get();
    private final DWebView web = activity.findViewById(R.id.seahorseWebview);

    @Test
    public void opensTheWebViewOnItsHomePage() {
        FrameLayout frame = activity.findViewById(R.id.webViewFrameLayout);
        // This compares exact classes, so a subclass of WallpaperWebView placed in the frame would
        // fail.
        assertEquals(WallpaperWebView.class, frame.getChildAt(0).getClass());
        assertNotNull(web);
        // the home address is a hidden string, empty in the first commit
        assertEquals("", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFailedLoadShowsTheRetryViewWhichReloads() {
        ShadowWebView shadow = shadowOf(web);
        View noNet = activity.findViewById(R.id.clNoNetRoot);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The assertion comes only after onPageFinished, so
        // the error and the finish are tested together, not the error alone.
        shadow.getWebViewClient().onReceivedError(web, -2, "net error", "");
        shadow.getWebViewClient().onPageFinished(web, "");
        assertEquals(View.VISIBLE, noNet.getVisibility());

        // setup already left "" as the last loaded URL. Loading about:blank first means the final
        // check can pass only if the click loaded the home address again.
        web.loadUrl("about:blank");
        noNet.performClick();
        assertEquals(View.GONE, noNet.getVisibility());
        assertEquals("", shadow.getLastLoadedUrl());
    }

    @Test
    public void aMissingPictureOnTheLoadedPageShowsNoRetryView() {
        // A sub-resource request: isForMainFrame is false, so it stands for a picture inside the
        // page rather than the page itself.
        WebResourceRequest picture = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://127.0.0.1/a.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        View noNet = activity.findViewById(R.id.clNoNetRoot);
        // The click puts the retry view into the hidden state the previous test shows a click
        // leaves. The assertion then proves the 404 did not show it again.
        noNet.performClick();
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, picture,
                new WebResourceResponse("image/png", "utf-8", 404, "Not Found", Map.of(), null));
        shadowOf(web).getWebViewClient().onPageFinished(web, "");
        assertEquals(View.GONE, noNet.getVisibility());
    }

    @Test
    public void backGoesBackInThePageBeforeLeaving() {
        // Two history entries make the web view able to go back. The back key should then call
        // goBack once and leave the activity running.
        shadowOf(web).pushEntryToHistory("page1");
        shadowOf(web).pushEntryToHistory("page2");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
