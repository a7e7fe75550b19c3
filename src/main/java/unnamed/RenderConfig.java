package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.util.Pair;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;

/**
 * Settings of the 3D (parallax) renderer, and the theme it draws: on the home screen ({@link #getCurrentTheme()})
 * and, when one is chosen for it, on the lock screen ({@link #getCurrentThemeLock()}).
 */
public final class RenderConfig {
    /** Sent when the sensors feeding the 3D wallpaper were restarted: the renderer takes the new listener. */
    public static final String BROADCAST_ACTION = "com.dalritro.pipi.wallpaper.gravity.SENSORS_RESTARTED";

    public static final RenderConfig INSTANCE = new RenderConfig();
    public static RenderConfig instance = INSTANCE;

    /** 0 low (512 px), 1 medium (1024 px), 2 high (2048 px) textures. */
    private int quality = 1;
    /** Strength of the idle sway, 0 (none) to 10. */
    private int animStrength = 0;
    /** 0 sway with the sensors, 1 back, 2 front, 3 none. */
    private int animationType = 0;
    /** How far the layers move with the tilt, 0 to 100; 50 is the renderer's default. */
    private int parallaxStrength = 50;

    private Pair<ThemesListObject, RenderObject> currentTheme;
    private Pair<ThemesListObject, RenderObject> currentThemeLock;

    private RenderConfig() {
    }

    public int getQuality() {
        return quality;
    }

    public int getAnimStrength() {
        return animStrength;
    }

    public float getAnimStrengthF() {
        // Scales the 0 to 10 range to 0 to 0.5: strength 4 gives 0.2.
        return animStrength / 20.0F;
    }

    public int getAnimationType() {
        return animationType;
    }

    public float getParallaxStrengthScaled() {
        // 50 gives 0.012, 100 gives 0.024, and 0 stops the layers moving.
        return parallaxStrength * 0.012F / 50.0F;
    }

    public boolean isOnBatterySaveMode() {
        // Read on every call, so switching battery saving on or off changes the frame time from
        // the next call on.
        PowerManager power = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not saving.
        return power != null && power.isPowerSaveMode();
    }

    /** Milliseconds between two frames: 60 a second, 30 in battery saving. */
    public long getFrameCost() {
        return isOnBatterySaveMode() ? 33L : 16L;
    }

    public Pair<ThemesListObject, RenderObject> getCurrentTheme() {
        return currentTheme;
    }

    /**
     * Replaces only the home-screen theme; the lock-screen one is held apart.
     */
    public void setCurrentTheme(Pair<ThemesListObject, RenderObject> theme) {
        currentTheme = theme;
    }

    public Pair<ThemesListObject, RenderObject> getCurrentThemeLock() {
        return currentThemeLock;
    }
}
