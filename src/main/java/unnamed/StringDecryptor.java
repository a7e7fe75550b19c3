package unnamed;

/**
 * Another name the code hides its own strings behind. It decrypts nothing: {@link #stringDecrypt} hands its argument
 * back.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    /**
     * Same as StringDecoder.decrypt: the argument comes back as given.
     */
    public static String stringDecrypt(String value) {
        return StringDecoder.decrypt(value);
    }
}
