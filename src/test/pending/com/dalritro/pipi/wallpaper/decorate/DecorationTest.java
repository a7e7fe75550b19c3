package com.dalritro.pipi.wallpaper.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.custom.DragProgressBar;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AccessibilityHelper;
import unnamed.ActionRouter;

/** J26: the decoration set on its detail page is what the accessibility service shows over the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    @Test
    public void settingADecorationStoresItsChoicesAndTheOverlayUsesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The overlay permission and the accessibility service are granted; the video is downloaded.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, DecorateAccessibilityService.class).flattenToString());
        WallPaperBean bean = new WallPaperBean(0);
        bean.setId(7);
        File video = new File(ActionRouter.INSTANCE.getDecoratePath(app, bean));
        video.getParentFile().mkdirs();
        video.createNewFile();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DecorateDetailActivity.Launcher.launch(host, bean);
        DecorateDetailActivity page = Robolectric.buildActivity(DecorateDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((CheckBox) page.findViewById(R.id.cbWxChoose)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.cbQqChoose)).setChecked(false);
        ((DragProgressBar) page.findViewById(R.id.dragProgress)).setProgress(0.4f);
        page.findViewById(R.id.tvSet).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AccessibilityHelper.INSTANCE.isWxEnabled());
        assertFalse(AccessibilityHelper.INSTANCE.isQqEnabled());
        assertEquals(40, AccessibilityHelper.INSTANCE.getProgress());

        DecorateAccessibilityService service = Robolectric.setupService(DecorateAccessibilityService.class);
        service.onServiceConnected();
        service.onAccessibilityEvent(windowOf(DecorateAccessibilityService.WECHAT));
        DecorateOverlay overlay = service.getOverlay();
        assertTrue(overlay.isShowing());
        assertEquals(video.getPath(), overlay.getVideoPath());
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
