package com.dalritro.pipi.wallpaper.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalritro.pipi.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;

/** J32: the web page screen hosts the wallpaper web view, which loads its home page and shows a retry view on error. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
    private final WebViewActivity activity = controller.get();
    private final DWebView web = activity.findViewById(R.id.seahorseWebview);

    @Test
    public void opensTheWebViewOnItsHomePage() {
        FrameLayout frame = activity.findViewById(R.id.webViewFrameLayout);
        assertEquals(WallpaperWebView.class, frame.getChildAt(0).getClass());
        assertNotNull(web);
        // the home address is a hidden string, empty in the first commit
        assertEquals("", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFailedLoadShowsTheRetryViewWhichReloads() {
        ShadowWebView shadow = shadowOf(web);
        View noNet = activity.findViewById(R.id.clNoNetRoot);
        shadow.getWebViewClient().onReceivedError(web, -2, "net error", "");
        shadow.getWebViewClient().onPageFinished(web, "");
        assertEquals(View.VISIBLE, noNet.getVisibility());

        web.loadUrl("about:blank");
        noNet.performClick();
        assertEquals(View.GONE, noNet.getVisibility());
        assertEquals("", shadow.getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageBeforeLeaving() {
        shadowOf(web).pushEntryToHistory("page1");
        shadowOf(web).pushEntryToHistory("page2");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
