package unnamed;

/**
 * Another name the code hides its own strings behind. It decodes nothing: {@link #decode} hands its argument back.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /**
     * Same as StringDecoder.decode: the argument comes back as given, null included.
     */
    public static String decode(String value) {
        return StringDecoder.decode(value);
    }
}
