package com.dalritro.pipi.wallpaper.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PermissionHelper;

/** "Set" on a magic wallpaper: nothing opens until the ad or VIP lets it proceed; then the system is asked for the
 * magic service, and the answer is read against that service, not the 3D one. */
@RunWith(RobolectricTestRunner.class)
public class SetMagicWallpaperTest {

    @Test
    public void requestWaitsThenOpensTheMagicService() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.record("200", "m200-1");
        PermissionHelper.request(activity);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        PermissionHelper.proceed(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);
        ComponentName magic = new ComponentName(activity, MagicWallpaperService.class);
        assertEquals(magic, started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals("m200-1", PermissionHelper.recordedElement(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        setComponent(manager, new ComponentName(activity, GravityWallpaperService.class));
        assertFalse(PermissionHelper.hasPermission(activity));
        setComponent(manager, magic);
        assertTrue(PermissionHelper.hasPermission(activity));

        PermissionHelper.reset();
        PermissionHelper.proceed(activity);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    private static void setComponent(WallpaperManager manager, ComponentName component) throws Exception {
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class).invoke(manager, component);
    }
}
