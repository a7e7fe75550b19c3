package unnamed;

/** One reading of the device's tilt, in degrees about the screen's x and y axes. */
public final class SensorReading {
    private final float tiltX;
    private final float tiltY;

    /**
     * Both tilts are 0. The fields are final, so each sample needs a new reading.
     */
    public SensorReading() {
        this(0.0F, 0.0F);
    }

    public SensorReading(float tiltX, float tiltY) {
        this.tiltX = tiltX;
        this.tiltY = tiltY;
    }

    public float getTiltX() {
        return tiltX;
    }

    public float getTiltY() {
        return tiltY;
    }
}
