package unnamed;

/** Told on each tick of TaskCountdownUtil's countdown. */
public interface CountdownCallback {
    /**
     * Called once per tick with that tick's count.
     */
    void onCountdown(int count);
}
