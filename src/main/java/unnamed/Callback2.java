package unnamed;

/**
 * A one-argument callback that hands back a result (LaunchCallback passes the launch check's outcome on).
 */
public interface Callback2 {
    /**
     * Argument and result are untyped; the caller casts both.
     */
    Object invoke(Object p);
}
