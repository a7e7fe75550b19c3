/*
 * Each gyroscope event adds one step of tilt through addTilt. start clears the last timestamp, so
 * the first event after a start adds zero instead of a step spanning the pause.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors.MySensorEventListener;

/** Tilt from the gyroscope: its rotation rates (rad/s) about x and y, summed over time into degrees. */
public class GyroscopeListener extends MySensorEventListener {
    private static final float NS_TO_S = 1.0E-9F;
    private long lastTimestamp;

    public GyroscopeListener(SensorManager sensorManager, Context context) {
        super(sensorManager, context, Sensor.TYPE_GYROSCOPE);
    }

    @Override
    public void start() {
        lastTimestamp = 0L;
        super.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        // With no earlier event, or a timestamp that is not newer, there is no interval and the
        // tilt is left unchanged; the timestamp is still stored below.
        if (lastTimestamp != 0L && event.timestamp > lastTimestamp) {
            // For example, 0.5 rad/s over a 20 ms step is 0.01 rad, about 0.57 degrees.
            float dt = (event.timestamp - lastTimestamp) * NS_TO_S;
            addTilt((float) Math.toDegrees(event.values[0] * dt), (float) Math.toDegrees(event.values[1] * dt));
        } else {
            addTilt(0.0F, 0.0F);
        }
        lastTimestamp = event.timestamp;
    }
}
