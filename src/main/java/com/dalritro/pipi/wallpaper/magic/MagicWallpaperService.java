/*
 * A touch-enabled engine is paired with a MagicRenderer on an EngineSurfaceView that uses an
 * OpenGL ES 2 context. Touches reach the renderer only through glView.queueEvent: touch(x, y) for
 * down and move, and release() for up and cancel; other actions, such as extra pointers going
 * down, are ignored. Rendering resumes and pauses with visibility, and onDestroy shuts the view
 * down before the engine's teardown.
 */
package com.dalritro.pipi.wallpaper.magic;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import unnamed.EngineSurfaceView;
import unnamed.MagicRenderer;

/**
 * The magic live wallpaper: draws the element last recorded (PermissionHelper.record) with MagicRenderer where the
 * user touches the home screen, while the wallpaper is visible.
 */
public class MagicWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new MagicEngine();
    }

    final class MagicEngine extends Engine {
        private EngineSurfaceView glView;
        private MagicRenderer renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Without this the engine receives no onTouchEvent calls.
            setTouchEventsEnabled(true);
            glView = new EngineSurfaceView(MagicWallpaperService.this, this);
            glView.setEGLContextClientVersion(2);
            renderer = new MagicRenderer(MagicWallpaperService.this);
            glView.setRenderer(renderer);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            // The coordinates are copied into locals so the queued lambda carries two floats
            // rather than the MotionEvent, which the system may reuse once this method returns.
            float x = event.getX();
            float y = event.getY();
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                glView.queueEvent(() -> renderer.touch(x, y));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                glView.queueEvent(renderer::release);
            }
            super.onTouchEvent(event);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                glView.onResume();
            } else {
                glView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            glView.onDestroy();
            super.onDestroy();
        }
    }
}
