package android.app.wallpaper;

/**
 * Test class path only: the API 36 class that Robolectric 4.18's ShadowWallpaperManager names in a method signature.
 * android-all 35 lacks it, so without this class WallpaperManager cannot even load under Robolectric.
 */
public final class WallpaperDescription {
}
