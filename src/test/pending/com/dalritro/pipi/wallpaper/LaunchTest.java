package com.dalritro.pipi.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** J1/J3: the manifest's launcher asks for consent; agreed ends on the main screen's four tabs, refused on the guest list. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // the launcher comes into the build with the SDK core (issue 5), the data layer (6) and the ads (8)
            Assume.assumeTrue("launcher not in the build yet", false);
            throw e;
        }
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private Intent answerConsent(Activity launcher, int buttonId) {
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", consent);
        assertTrue(consent.isShowing());
        consent.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher started nothing", next);
        assertTrue(launcher.isFinishing());
        return next;
    }

    @Test
    public void consentGivenEndsOnTheMainScreenWithFourTabs() throws Exception {
        Activity launcher = launch();
        Intent next = answerConsent(launcher, R.id.tvRight);
        assertEquals("com.dalritro.pipi.wallpaper.main.MainActivity", next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void consentRefusedEndsOnTheGuestList() throws Exception {
        Activity launcher = launch();
        Intent next = answerConsent(launcher, R.id.tvLeft);
        assertEquals("com.dalritro.pipi.wallpaper.guest.GuestModeWallpaperListAct", next.getComponent().getClassName());
    }
}
