package unnamed;

/**
 * The code hides its own strings behind these calls. This class decodes nothing: both methods hand their
 * argument back unchanged.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        // Identity: the value comes back unchanged, and null stays null.
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
