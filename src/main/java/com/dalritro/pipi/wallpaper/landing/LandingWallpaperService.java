/*
 * Each wallpaper instance gets its own LandingEngine, which on creation ties an EngineSurfaceView
 * to itself with an OpenGL ES 2 context and a GlRenderer. Visibility drives resume and pause, so
 * the view renders only while the wallpaper is shown. onDestroy shuts the view down before the
 * engine's own teardown runs.
 */
package com.dalritro.pipi.wallpaper.landing;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import unnamed.EngineSurfaceView;
import unnamed.GlRenderer;

/** The landing live wallpaper: draws the element group last shown (ReportTracker) with GlRenderer while visible. */
public class LandingWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LandingEngine();
    }

    final class LandingEngine extends Engine {
        private EngineSurfaceView glView;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            glView = new EngineSurfaceView(LandingWallpaperService.this, this);
            glView.setEGLContextClientVersion(2);
            glView.setRenderer(new GlRenderer(LandingWallpaperService.this));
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
