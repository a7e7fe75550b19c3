package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperService;
import com.dalritro.pipi.wallpaper.landing.LandingWallpaperService;
import com.dalritro.pipi.wallpaper.magic.MagicWallpaperService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Setting the app's GL live wallpapers (3D gravity: requestCode 200; magic: 300; landing: 400): the system must be
 * asked to make the app's wallpaper service the wallpaper. What is asked for is kept until the service draws it.
 */
public final class PermissionHelper {
    /**
     * This file holds the service asked for and the magic element and id. Request keeps 3D themes
     * in a separate file.
     */
    private static final String STATE = "live_wallpaper_request";
    /**
     * These are the requestCodes the chooser result comes back with. The 3D code is chosen by the
     * caller.
     */
    static final int MAGIC = 300;
    static final int LANDING = 400;

    private PermissionHelper() {
    }

    /** Whether the wallpaper service last asked for (the 3D one when none was) is the live wallpaper now. */
    public static boolean isRequestedWallpaperActive(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // When no service is recorded, either never asked for or cleared by reset, the 3D service
        // is assumed.
        String asked = state(context).getString("service", GravityWallpaperService.class.getName());
        // A null info (a static wallpaper) or another app's live wallpaper gives false. The
        // package and the class must both match.
        return info != null && info.getComponent().equals(new ComponentName(context.getPackageName(), asked));
    }

    /** Keeps the theme asked for and opens the system's live-wallpaper preview of the service (result: requestCode). */
    public static void requestGravityWallpaper(Activity activity, int requestCode, Request request) {
        // The theme is saved before the chooser opens, so the service finds it whenever the system
        // starts it.
        request.save(activity);
        openChooser(activity, requestCode, GravityWallpaperService.class);
    }

    private static void openChooser(Activity activity, int requestCode, Class<?> service) {
        // The service is recorded before the chooser starts, so a later check compares against the
        // right service even if no result comes back.
        state(activity).edit().putString("service", service.getName()).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, service));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Without that preview screen, the general live-wallpaper list opens under the same
            // requestCode, and the user picks the service there. If this also fails, the exception
            // is not caught here.
            activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode);
        }
    }

    /** The magic wallpaper (its id; null: the same one) and the element drawn, as the magic service shows them. */
    public static void record(String id, String materialNo) {
        // materialNo is always written; a null value clears the stored element. MagicRenderer
        // reads it on every frame, so the change shows at the next frame.
        SharedPreferences.Editor editor = state(Utils.getApp()).edit().putString("magicElement", materialNo);
        // A null id keeps the magicId already stored.
        if (id != null) {
            editor.putString("magicId", id);
        }
        editor.apply();
    }

    /** The element recorded for the magic wallpaper; null when none was. */
    public static String recordedElement(Context context) {
        return state(context).getString("magicElement", null);
    }

    /** Opens the system's live-wallpaper preview of the magic service (result: 300). */
    public static void request(Activity activity) {
        openChooser(activity, MAGIC, MagicWallpaperService.class);
    }

    /** Opens the system's live-wallpaper preview of the landing service (result: 400). */
    static void requestLanding(Activity activity) {
        openChooser(activity, LANDING, LandingWallpaperService.class);
    }

    /** The request was answered: the next check is of the 3D service again, until another service is asked for. */
    public static void reset() {
        // Only "service" is removed; the magic element and the saved 3D theme stay.
        state(Utils.getApp()).edit().remove("service").apply();
    }

    static SharedPreferences state(Context context) {
        // The application context is used, so any context given reaches the same file.
        return context.getApplicationContext().getSharedPreferences(STATE, Context.MODE_PRIVATE);
    }

    /** A 3D theme to set: its theme and render descriptions and the folder its files lie in. */
    public static class Request {
        private static final String PREFS = "gravity_wallpaper";

        public final JSONObject theme;
        public final JSONObject render;
        public final String cacheRoot;

        public Request(JSONObject theme, JSONObject render, String cacheRoot) {
            this.theme = theme;
            this.render = render;
            this.cacheRoot = cacheRoot;
        }

        void save(Context context) {
            // theme and render must not be null here, or toString throws.
            prefs(context).edit()
                    .putString("theme", theme.toString())
                    .putString("render", render.toString())
                    .putString("cacheRoot", cacheRoot)
                    .apply();
        }

        /** The theme last asked for; null when none was. */
        public static Request load(Context context) {
            SharedPreferences prefs = prefs(context);
            String theme = prefs.getString("theme", null);
            String render = prefs.getString("render", null);
            // Both descriptions are required. A missing cacheRoot alone becomes "".
            if (theme == null || render == null) {
                return null;
            }
            try {
                return new Request(new JSONObject(theme), new JSONObject(render), prefs.getString("cacheRoot", ""));
            } catch (JSONException e) {
                // Stored text that no longer parses counts as nothing asked for.
                return null;
            }
        }

        private static SharedPreferences prefs(Context context) {
            return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
