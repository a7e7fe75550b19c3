package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Setting the 3D (gravity) live wallpaper: the system must be asked to make the app's wallpaper service the
 * wallpaper. The theme asked for is kept until the service draws it.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Whether the app's 3D wallpaper service is the live wallpaper now. */
    public static boolean hasPermission(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getComponent().equals(new ComponentName(context, GravityWallpaperService.class));
    }

    /** Keeps the theme asked for and opens the system's live-wallpaper preview of the service (result: requestCode). */
    public static void requestPermission(Activity activity, int requestCode, Request request) {
        request.save(activity);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, GravityWallpaperService.class));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode);
        }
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
            if (theme == null || render == null) {
                return null;
            }
            try {
                return new Request(new JSONObject(theme), new JSONObject(render), prefs.getString("cacheRoot", ""));
            } catch (JSONException e) {
                return null;
            }
        }

        private static SharedPreferences prefs(Context context) {
            return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
