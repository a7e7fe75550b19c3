package unnamed;

/**
 * Told at each tick of a running countdown.
 */
public interface CountdownCallback {
    void onCountdown(int value);
}
