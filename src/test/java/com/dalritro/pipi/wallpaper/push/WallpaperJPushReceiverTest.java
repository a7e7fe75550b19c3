/*
 * Initialises JPush on the Robolectric application, then checks that the one broadcast it sent
 * carries the device's registration ID. It also checks that WallpaperJPushReceiver is among the
 * receivers the shadow application holds for that intent.
 */
package com.dalritro.pipi.wallpaper.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The push start hands the device's registration to the app's declared push receiver. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJPushReceiverTest {

    @Test
    public void pushStartRegistersWithTheAppsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.init(app);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast is expected; a second one would fail here before any content is
        // checked.
        assertEquals(1, sent.size());
        Intent registration = sent.get(0);
        assertEquals(JPushInterface.getRegistrationID(app), registration.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        // Only receivers whose filters match the registration intent are returned, so an instance
        // of the app's receiver proves it is wired to that action.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(registration);
        assertTrue(receivers.stream().anyMatch(r -> r instanceof WallpaperJPushReceiver));
    }
}
