/*
 * Checks two set-wallpaper flows by the intent each starts for a result and by how each reads
 * WallpaperManager's current component afterwards. PermissionHelper records its arguments, opens
 * the live-wallpaper chooser with request code 300 and the magic service, and compares the active
 * component with that service until reset. ReportTracker does the same for the landing service
 * with code 400. setComponent changes the active wallpaper through reflection, after the test
 * grants the permission that call needs.
 */
package com.dalritro.pipi.wallpaper.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperService;
import com.dalritro.pipi.wallpaper.landing.LandingWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PermissionHelper;
import unnamed.ReportTracker;

/** "Set" on a magic wallpaper: the system is asked for the magic service, and its answer is read against that service,
 * not the 3D one; a landing wallpaper's set does the same for the landing service. */
@RunWith(RobolectricTestRunner.class)
public class SetMagicWallpaperTest {

    @Test
    public void requestOpensTheMagicServiceAndItsAnswerIsReadAgainstIt() throws Exception {
        // Utils.init hands the utility library the application it uses as its context; both flows
        // run after it.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The element passed as the second argument is read back later through recordedElement.
        PermissionHelper.record("200", "m200-1");
        PermissionHelper.request(activity);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);
        // Built from the activity's package and the service class, so equality with the extra
        // checks both.
        ComponentName magic = new ComponentName(activity, MagicWallpaperService.class);
        assertEquals(magic, started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals("m200-1", PermissionHelper.recordedElement(activity));

        // The permission guarding setWallpaperComponent is granted before the component is
        // changed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // With the gravity service active the check is false; with the magic service it is true.
        // So the answer is read against the requested service, not against any live wallpaper.
        setComponent(manager, new ComponentName(activity, GravityWallpaperService.class));
        assertFalse(PermissionHelper.isRequestedWallpaperActive(activity));
        setComponent(manager, magic);
        assertTrue(PermissionHelper.isRequestedWallpaperActive(activity));

        // answered: the next check is of the 3D service again
        PermissionHelper.reset();
        // The magic service is still active here, so false shows that reset moved the check back
        // to another service.
        assertFalse(PermissionHelper.isRequestedWallpaperActive(activity));
    }

    @Test
    public void landingSetAsksForTheLandingService() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportTracker.reportOpen(activity);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(400, started.requestCode);
        ComponentName landing = new ComponentName(activity, LandingWallpaperService.class);
        assertEquals(landing, started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        setComponent(WallpaperManager.getInstance(activity), landing);
        assertTrue(ReportTracker.isReady(activity));
    }

    private static void setComponent(WallpaperManager manager, ComponentName component) throws Exception {
        // setWallpaperComponent is hidden from the public SDK, so it is looked up and invoked by
        // reflection.
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class).invoke(manager, component);
    }
}
