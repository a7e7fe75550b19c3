/*
 * Calls PermissionHelper.requestGravityWallpaper from a bare activity with request code 200, a
 * theme, render settings and a cache root. It checks that the activity started for a result uses
 * ACTION_CHANGE_LIVE_WALLPAPER and names GravityWallpaperService as the live wallpaper component.
 * It also checks that Request.load reads back the same theme, render JSON and cache root from the
 * activity alone, without the intent.
 */
package com.dalritro.pipi.wallpaper.gravity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PermissionHelper;

/** "Set" on a gravity wallpaper: the system is asked to show the app's 3D wallpaper, which then draws the theme asked for. */
@RunWith(RobolectricTestRunner.class)
public class SetGravityWallpaperTest {

    @Test
    public void requestOpensTheLiveWallpaperPreviewAndKeepsTheTheme() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject theme = new JSONObject().put("themeFile", "100/0.png").put("includedMiddle", true);
        JSONObject render = new JSONObject().put("depth", 2);

        // The request code must come back unchanged on the started activity so the caller can
        // match the result to it.
        PermissionHelper.requestGravityWallpaper(activity, 200, new PermissionHelper.Request(theme, render, "/cache/gravity"));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        // The component is compared with one built from this activity's package, so the app must
        // ask for its own service.
        assertEquals(new ComponentName(activity, GravityWallpaperService.class),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        PermissionHelper.Request kept = PermissionHelper.Request.load(activity);
        // Compared as text because JSONObject has no value equality; each stored object must come
        // back with the same keys and values.
        assertEquals(theme.toString(), kept.theme.toString());
        assertEquals(render.toString(), kept.render.toString());
        assertEquals("/cache/gravity", kept.cacheRoot);
    }
}
