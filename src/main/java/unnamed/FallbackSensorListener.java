/*
 * start, stop and calibrate go to both inner listeners, so the accelerometer keeps reading while
 * the gyroscope works and is ready the moment it stops. Incoming events are routed by their sensor
 * type. Each reading is taken from whichever listener is receiving, the gyroscope first.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors.MySensorEventListener;

/**
 * Tilt from the gyroscope while it sends events; from the accelerometer while the gyroscope is missing or silent
 * (some devices list a gyroscope that never reports).
 */
public class FallbackSensorListener extends MySensorEventListener {
    private final GyroscopeListener gyroscope;
    private final AccelerometerListener accelerometer;

    public FallbackSensorListener(SensorManager sensorManager, Context context) {
        super(sensorManager, context, Sensor.TYPE_GYROSCOPE);
        gyroscope = new GyroscopeListener(sensorManager, context);
        accelerometer = new AccelerometerListener(sensorManager, context);
    }

    @Override
    public void start() {
        gyroscope.start();
        accelerometer.start();
    }

    @Override
    public void stop() {
        gyroscope.stop();
        accelerometer.stop();
    }

    @Override
    public void calibrate() {
        gyroscope.calibrate();
        accelerometer.calibrate();
    }

    @Override
    public SensorReading getReading(boolean jump) {
        // The choice is made on every call, so a gyroscope that goes quiet switches readings to
        // the accelerometer on the next frame. When neither is receiving, the accelerometer's
        // reading is returned.
        return (gyroscope.isReceiving() ? gyroscope : accelerometer).getReading(jump);
    }

    @Override
    public boolean isReceiving() {
        return gyroscope.isReceiving() || accelerometer.isReceiving();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // An event whose sensor is null goes to the gyroscope, which accepts null-sensor events as
        // its own.
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometer.onSensorChanged(event);
        } else {
            gyroscope.onSensorChanged(event);
        }
    }
}
