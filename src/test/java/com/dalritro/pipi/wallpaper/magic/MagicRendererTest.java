package com.dalritro.pipi.wallpaper.magic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.MagicRenderer;

/** The magic renderer's rules on the JVM: a touch draws where the finger is; the sprite under the finger stays whole
 * until it is lifted, then fades out and is dropped. */
@RunWith(RobolectricTestRunner.class)
public class MagicRendererTest {

    @Test
    public void spriteFollowsTheFingerAndFadesAfterRelease() {
        MagicRenderer renderer = new MagicRenderer(RuntimeEnvironment.getApplication());
        renderer.onSurfaceChanged(null, 1080, 1920);
        // Screen pixels map to GL coordinates: x = 2·810/1080 − 1 = 0.5 and y = 1 − 2·480/1920 =
        // 0.5, with y pointing up.
        renderer.touch(810, 480);
        MagicRenderer.Sprite sprite = renderer.getSprites().get(0);
        assertEquals(0.5f, sprite.getX(), 1e-6);
        assertEquals(0.5f, sprite.getY(), 1e-6);

        // idleFor advances SystemClock; while the finger is down, the fade stays 0 even after
        // twice FADE_MS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * MagicRenderer.FADE_MS));
        assertEquals(0f, renderer.fade(sprite, SystemClock.uptimeMillis()), 0);

        renderer.release();
        MagicRenderer.Sprite lifted = renderer.getSprites().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MagicRenderer.FADE_MS / 2));
        // Fading is linear: half of FADE_MS after release gives 0.5.
        assertEquals(0.5f, renderer.fade(lifted, SystemClock.uptimeMillis()), 1e-3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MagicRenderer.FADE_MS));
        // By now 1.5 × FADE_MS has passed since release, so the next frame drops the fully faded
        // sprite.
        renderer.onDrawFrame(null);
        assertEquals(0, renderer.getSprites().size());
    }
}
