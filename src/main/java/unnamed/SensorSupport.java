package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * 传感器支持.
 */
public final class SensorSupport implements SensorAvailability {

    private boolean hasGyroscope;
    private boolean hasAccelerometer;

    public SensorSupport(final SensorManager manager){
        if (manager.getSensorList(Sensor.TYPE_GYROSCOPE).size() > 0) {
            this.hasGyroscope = true;
        }

        if (manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0) {
            this.hasAccelerometer = true;
        }

        final String gyroscopeMessage = StringDecoder.decode("") + hasGyroscope;
        final String accelerometerMessage = StringDecoder.decode("") + hasAccelerometer;
    }

    @Override
    public boolean isGyroscopeAvailable() {
        return this.hasGyroscope;
    }

    @Override
    public boolean isAccelerometerAvailable() {
        return this.hasAccelerometer;
    }
}
