package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.preview;

import android.content.Context;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.View;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors.MySensorEventListener;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AccelerometerListener;
import unnamed.GyroscopeListener;
import unnamed.ParallaxRenderer;
import unnamed.RenderConfig;
import unnamed.RendererFactory;
import unnamed.SensorSupport;
import unnamed.StringDecoder;

public class GLSurfaceView4D extends GLSurfaceView implements ParallaxRenderer.ReadyCallback {

    public GLSurfaceView4D(Context context, ThemesListObject themesListObject, RendererFactory.Callback callback) {
        super(context);
        setEGLContextClientVersion(2);
        renderer = new ParallaxRenderer(context, callback);
        renderer.setReadyCallback(this);
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setupSensors();
    }

    @Override
    public void onReady() {
        updateRenderTimer(0);
    }

    public Timer frameTimer;

    // mode 1 only stops the timer; any other value restarts it
    private void updateRenderTimer(int mode) {
        if (frameTimer != null) {
            frameTimer.cancel();
            frameTimer = null;
        }
        if (mode == 1) {
            return;
        }
        frameTimer = new Timer();
        frameTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestRender();
            }
        }, 0, RenderConfig.INSTANCE.getFrameCost());
    }

    private void setupSensors() {
        if (sensorListener != null) {
            try {
                sensorListener.stop();
                sensorListener = null;
            } catch (Exception e) { }
        }

        try {
            if (renderer != null) {
                renderer.setSensorListener(null);
            }
        } catch (Exception e) { }

        SensorSupport sensorSupport = new SensorSupport((SensorManager) getContext().getSystemService(StringDecoder.decode("")));
        if (sensorSupport.isGyroscopeAvailable()) {
            sensorListener = new GyroscopeListener((SensorManager) getContext().getSystemService(StringDecoder.decode("")), getContext());
            if (sensorListener != null && renderer != null) {
                try {
                    sensorListener.start();
                    renderer.setSensorListener(sensorListener);
                } catch (Exception e) {
                    String error = e.getMessage();
                }
            }
        } else if (sensorSupport.isAccelerometerAvailable()) {
            sensorListener = new AccelerometerListener((SensorManager) getContext().getSystemService(StringDecoder.decode("")), getContext());
            if (sensorListener != null && renderer != null) {
                try {
                    sensorListener.start();
                    renderer.setSensorListener(sensorListener);
                } catch (Exception e) {
                    String error = e.getMessage();
                }
            }
        }
    }

    private final ParallaxRenderer renderer;
    private MySensorEventListener sensorListener = null;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sensorListener == null) setupSensors();
    }

    @Override
    public void onDetachedFromWindow()
    {
        updateRenderTimer(1);
        stopSensors();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onPause()
    {
        updateRenderTimer(1);
        stopSensors();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        setupSensors();
    }

    private void stopSensors() {
        if (sensorListener != null) {
            try {
                sensorListener.stop();
            } catch (Exception e) { }
            sensorListener = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility)
    {
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            updateRenderTimer(1);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        String log;
        updateRenderTimer(1);
        super.surfaceChanged(holder, format, width, height);
        log = StringDecoder.decode("") + width + StringDecoder.decode("") + height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        super.surfaceCreated(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        updateRenderTimer(1);
        if (renderer != null) {
            renderer.release();
        }
        super.surfaceDestroyed(surfaceHolder);
    }
}
