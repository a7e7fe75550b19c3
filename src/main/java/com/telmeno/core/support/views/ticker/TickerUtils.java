package com.telmeno.core.support.views.ticker;

public class TickerUtils {

    /**
     * Character to indicate empty value
     */
    public static final char EMPTY_CHAR = '\u0000';

    /**
     * List of characters from '!' to 'ÿ' including an empty char, slash and dot
     *
     * @return char array with list.
     */
    public static char[] getDefaultListForUSCurrency() {
        final char[] result = new char[224];

        // symbols (33..47)
        for (int i = 33; i < 48; i++) {
            result[i - 33] = (char) i;
        }

        // slash index 13, dot index 14, empty char index 15
        result[15] = EMPTY_CHAR;
        result[13] = '/';
        result[14] = '.';

        // remaining characters (48..255) from index 16 on
        for (int i = 49; i < 257; i++) {
            result[i - 33] = (char) (i - 1);
        }

        return result;
    }

    public static char[] getDefaultNumberList() {
        // first should be an empty symbol
        final char[] result = new char[11];
        result[0] = TickerUtils.EMPTY_CHAR;

        for (int i = 0; i < 10; i++) {
            result[i + 1] = (char) (i + 48);
        }

        return result;
    }
}
