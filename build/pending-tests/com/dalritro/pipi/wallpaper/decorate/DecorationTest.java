package com.dalritro.pipi.wallpaper.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityEvent;

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccessibilityHelper;

/** J26: the decoration set on the detail page is what the accessibility service shows over the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    @Test
    public void theOverlayShowsTheChosenVideoOverTheChosenAppAtTheChosenAlpha() {
        WallPaperBean bean = new WallPaperBean(0);
        bean.setId(7);
        // What DecorateDetailActivity.applyToChannels and applyDecorate store.
        AccessibilityHelper.INSTANCE.setWechat(true);
        AccessibilityHelper.INSTANCE.setQq(false);
        AccessibilityHelper.INSTANCE.setAlpha(40);
        AccessibilityHelper.INSTANCE.markApplied(bean);
        assertTrue(AccessibilityHelper.INSTANCE.isWxEnabled());
        assertFalse(AccessibilityHelper.INSTANCE.isQqEnabled());
        assertEquals(40, AccessibilityHelper.INSTANCE.getProgress());

        DecorateAccessibilityService service = Robolectric.setupService(DecorateAccessibilityService.class);
        service.onServiceConnected();
        service.onAccessibilityEvent(windowOf(DecorateAccessibilityService.WECHAT));
        DecorateOverlay overlay = service.getOverlay();
        assertTrue(overlay.isShowing());
        assertTrue(overlay.getVideoPath().endsWith("decorate/7.mp4"));
        assertEquals(0.1f + 0.4f * 0.4f, overlay.getView().getAlpha(), 0.001f);

        service.onAccessibilityEvent(windowOf(DecorateAccessibilityService.QQ));
        assertFalse(overlay.isShowing());
    }

    private static AccessibilityEvent windowOf(String pkg) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        return event;
    }
}
