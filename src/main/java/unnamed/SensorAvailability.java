package unnamed;

/** Which motion sensors the device has. */
public interface SensorAvailability {
    /**
     * Each sensor is checked on its own, so a device may have one without the other.
     */
    boolean isGyroscopeAvailable();

    boolean isAccelerometerAvailable();
}
