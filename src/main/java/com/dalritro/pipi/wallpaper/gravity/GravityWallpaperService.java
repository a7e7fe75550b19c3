/*
 * A live wallpaper engine that draws a parallax theme onto the wallpaper surface through a
 * GLSurfaceView subclass. The theme is built from the saved PermissionHelper.Request. Each engine
 * binds to SensorsForeground for tilt input and listens for RenderConfig's broadcast to give the
 * renderer a sensor listener. On becoming visible it compares a text stamp of the saved request
 * with the one last shown and reloads the renderer when they differ. On becoming hidden it pauses
 * GL drawing, stops the sensors and detaches the listener.
 */
package com.dalritro.pipi.wallpaper.gravity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.IBinder;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors.SensorsForeground;

import unnamed.ParallaxRenderer;
import unnamed.PermissionHelper;
import unnamed.RenderConfig;
import unnamed.RendererFactory;

/**
 * The 3D (gravity) live wallpaper: draws the theme last set (PermissionHelper.Request) with ParallaxRenderer and moves
 * its layers with the tilt that SensorsForeground's listener reads, while the wallpaper is visible.
 */
public class GravityWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GravityEngine();
    }

    /** The theme of a request, as the renderer takes it; null when there is none. */
    static RendererFactory.Callback themeOf(PermissionHelper.Request request) {
        // No saved request gives no theme; onCreate then builds the renderer with null.
        if (request == null) {
            return null;
        }
        return RendererFactory.createRenderer(new RenderObject(request.render),
                new ThemesListObject(request.cacheRoot, request.theme));
    }

    final class GravityEngine extends Engine implements ServiceConnection {
        private EngineSurfaceView glView;
        private ParallaxRenderer renderer;
        private SensorsForeground sensors;
        private String shownTheme;

        /**
         * Each time the broadcast arrives, this hands the renderer the sensors' current listener,
         * but only once both the service and the renderer exist.
         */
        private final BroadcastReceiver sensorsRestarted = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (sensors != null && renderer != null) {
                    renderer.setSensorListener(sensors.getSensorListener());
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            glView = new EngineSurfaceView(GravityWallpaperService.this);
            // Asks for an OpenGL ES 2.0 context; this must come before setRenderer.
            glView.setEGLContextClientVersion(2);
            renderer = new ParallaxRenderer(GravityWallpaperService.this, themeOf(PermissionHelper.Request.load(GravityWallpaperService.this)));
            shownTheme = themeStamp();
            glView.setRenderer(renderer);
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            IntentFilter filter = new IntentFilter(RenderConfig.BROADCAST_ACTION);
            // From API 33 a receiver can be registered as not exported, so other apps cannot send
            // it this broadcast.
            if (Build.VERSION.SDK_INT >= 33) {
                getApplicationContext().registerReceiver(sensorsRestarted, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getApplicationContext().registerReceiver(sensorsRestarted, filter);
            }
            bindService(new Intent(GravityWallpaperService.this, SensorsForeground.class), this, Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                String stamp = themeStamp();
                // A null stamp, meaning no saved request, keeps whatever is shown. A new theme id
                // turns "old|r|root" into "new|r|root" and triggers a full reload.
                if (stamp != null && !stamp.equals(shownTheme)) {
                    shownTheme = stamp;
                    RendererFactory.Callback theme = themeOf(PermissionHelper.Request.load(GravityWallpaperService.this));
                    // The request is loaded again here, and its theme is set on RenderConfig
                    // before requestFullReload is called.
                    RenderConfig.instance.setCurrentTheme(theme.getTheme());
                    renderer.requestFullReload(true);
                }
                if (sensors != null) {
                    sensors.restartSensors();
                }
                glView.onResume();
            } else {
                glView.onPause();
                if (sensors != null) {
                    sensors.stopSensors();
                }
                // Detached so the renderer gets no tilt while hidden. Only the broadcast receiver
                // attaches a listener again.
                renderer.setSensorListener(null);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sensors = ((SensorsForeground.LocalBinder) service).getService();
            // The binding may finish after the wallpaper is already visible, so the sensors are
            // started here in that case. When it is hidden, onVisibilityChanged starts them later.
            if (isVisible()) {
                sensors.restartSensors();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sensors = null;
            renderer.setSensorListener(null);
        }

        @Override
        public void onDestroy() {
            getApplicationContext().unregisterReceiver(sensorsRestarted);
            unbindService(this);
            sensors = null;
            renderer.release();
            glView.onDestroy();
            super.onDestroy();
        }

        /** The saved request's text, to see whether another theme was set since it was loaded. */
        private String themeStamp() {
            PermissionHelper.Request request = PermissionHelper.Request.load(GravityWallpaperService.this);
            return request == null ? null : request.theme + "|" + request.render + "|" + request.cacheRoot;
        }

        /** A GLSurfaceView that draws on the wallpaper's surface instead of a window's. */
        final class EngineSurfaceView extends GLSurfaceView {
            EngineSurfaceView(Context context) {
                super(context);
            }

            /**
             * Returning the engine's holder makes GLSurfaceView create its EGL surface on the
             * wallpaper surface rather than in a window.
             */
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            void onDestroy() {
                // GLSurfaceView stops its render thread when it is detached from a window. This
                // view is never added to one, so onDestroy calls that step directly.
                super.onDetachedFromWindow();
            }
        }
    }
}
