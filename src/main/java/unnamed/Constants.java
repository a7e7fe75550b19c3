/*
 * Shared constants: a default integer code and a decoded key string.
 */
package unnamed;

public class Constants {

    public final static int DEFAULT_CODE = 1008;

    public static final String KEY = StringDecoder.decode("TFBCWV9Y");
}
