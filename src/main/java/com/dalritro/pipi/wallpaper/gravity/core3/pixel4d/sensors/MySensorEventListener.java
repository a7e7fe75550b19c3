package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import unnamed.SensorReading;

/**
 * Turns one motion sensor into the device's tilt (degrees about the screen's x and y axes, within +-38), relative to
 * the posture at the last {@link #calibrate()}. Subclasses feed {@link #setTilt} from their sensor's events.
 */
public abstract class MySensorEventListener implements SensorEventListener {
    /**
     * In degrees on each axis, measured from the calibrated level and not from flat.
     */
    public static final float MAX_TILT = 38.0F;
    /** Share of the remaining way a smoothed reading moves on each frame. */
    private static final float SMOOTHING = 0.25F;

    protected final SensorManager sensorManager;
    protected final Context context;
    private final int sensorType;

    private float tiltX;
    private float tiltY;
    private float zeroX;
    private float zeroY;
    private float smoothX;
    private float smoothY;
    private boolean receiving;

    protected MySensorEventListener(SensorManager sensorManager, Context context, int sensorType) {
        this.sensorManager = sensorManager;
        this.context = context;
        this.sensorType = sensorType;
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        // If the device has no such sensor, nothing is registered and isReceiving stays false.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        // This unregisters the listener from every sensor, but the last tilt and receiving keep
        // their values.
        sensorManager.unregisterListener(this);
    }

    /** Takes the present posture as level. */
    public void calibrate() {
        zeroX = tiltX;
        zeroY = tiltY;
        // The smoothed reading restarts from level, so the next frames glide out from zero and not
        // from the old offset.
        smoothX = 0.0F;
        smoothY = 0.0F;
    }

    /**
     * The tilt since the last calibration. A fresh reading (jump) gives it as it is; otherwise the reading moves part
     * of the way from the previous one, so the layers glide instead of shaking.
     */
    public SensorReading getReading(boolean jump) {
        // Example: tiltX 50 and zeroX 5 give 45, which is clamped to 38.
        float x = clamp(tiltX - zeroX);
        float y = clamp(tiltY - zeroY);
        if (jump) {
            smoothX = x;
            smoothY = y;
        } else {
            // Example: smoothed 0 toward 20 gives 5, then 8.75, then 11.56, and it nears 20
            // without a jump.
            smoothX += (x - smoothX) * SMOOTHING;
            smoothY += (y - smoothY) * SMOOTHING;
        }
        return new SensorReading(smoothX, smoothY);
    }

    /** Whether the sensor has sent anything since start. */
    public boolean isReceiving() {
        return receiving;
    }

    protected final void setTilt(float x, float y) {
        tiltX = x;
        tiltY = y;
        // This is the only place receiving becomes true.
        receiving = true;
    }

    /** Turns the tilt by (dx, dy), keeping it within MAX_TILT of the calibrated level. */
    protected final void addTilt(float dx, float dy) {
        // Example: zero 10, tilt 45 and dx 5 give 50 - 10 = 40, clamped to 38, so the tilt becomes
        // 48.
        setTilt(zeroX + clamp(tiltX + dx - zeroX), zeroY + clamp(tiltY + dy - zeroY));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    static float clamp(float value) {
        return Math.max(-MAX_TILT, Math.min(MAX_TILT, value));
    }
}
