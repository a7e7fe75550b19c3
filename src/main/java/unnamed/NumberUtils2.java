/*
 * Static helpers for clamping, dividing and formatting numbers, plus thin wrappers that pass
 * number-to-text and empty-or-blank checks on to NumberFormatter and TextChecker. The division
 * helpers share one rule: when the value or the divisor is not positive, they return zero instead
 * of a negative result or a division-by-zero error. Most ratio helpers also cap the result,
 * returning exactly 1 once value reaches maxValue, and the ceil helpers round any leftover up to
 * the next whole number. The trimming helpers turn a float or double into its String.valueOf text
 * and then strip trailing fractional zeros.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberUtils2 {

    /**
     * Private, so the class is only used through its static methods and is never instantiated.
     */
    private NumberUtils2() {
    }

    /**
     * Passes straight to NumberFormatter.tryFormat. The BigDecimal and String versions below
     * differ only in the argument type they pass on.
     */
    public static String formatDouble(final double number, final boolean isUpper) {
        return NumberFormatter.tryFormat(number, isUpper);
    }

    /**
     * The argument order is value, max, min, and the max test runs first. For example,
     * clampInt(15, 10, 0) gives 10 and clampInt(-3, 10, 0) gives 0. If max is below min, a value
     * above max still returns max.
     */
    public static int clampInt(final int value, final int max, final int min) {
        return value > max ? max : Math.max(value, min);
    }

    public static String formatBigDecimal(final BigDecimal number, final boolean isUpper) {
        return NumberFormatter.tryFormat(number, isUpper);
    }

    /**
     * Same as padNumber(n, true): 5 gives "05", 42 gives "42", and any negative n gives "00".
     */
    public static String padTwoDigits(final int n) {
        return padNumber(n, true);
    }

    /**
     * Uses the same max-first order and argument order as clampInt.
     */
    public static long clampLong(final long value, final long max, final long min) {
        return value > max ? max : Math.max(value, min);
    }

    public static int ratioLongToInt(final long value, final long maxValue) {
        if (maxValue <= 0L) {
            return 0;
        }

        if (value <= 0L) {
            return 0;
        }

        if (value >= maxValue) {
            return 1;
        }

        return (int) (value / maxValue);
    }

    public static String padNumber(final int n, final boolean useMin) {
        // With useMin false the number is returned unpadded, with its minus sign kept.
        if (!useMin) {
            return String.valueOf(n);
        }

        // Negative values are raised to 0 before padding. Only results below 10 get a leading
        // zero, so 123 stays "123".
        final int plus = Math.max(0, n);

        final String val;
        if (plus >= 10) {
            val = String.valueOf(plus);
        } else {
            val = "0" + plus;
        }

        return val;
    }

    /**
     * Only strings containing a dot and no exponent are touched, so "100" and "1.0E10" keep their
     * zeros while "1.500" becomes "1.5" and "2.0" becomes "2".
     */
    public static String trimTrailingZeros(final String value) {

        // StringHelper.isNotEmpty filters out null and empty input first. Although the quantifier
        // is lazy, the end anchor makes it cover the whole trailing run of zeros. Because a dot is
        // known to be present, integer digits are never removed: "100.0" loses only its last zero,
        // and then the bare dot is dropped.
        if (StringHelper.isNotEmpty(value) && value.contains(".") && !value.contains("E")) {
            return value.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return value;
    }

    /**
     * String.valueOf can use exponent form for very large or small floats, e.g. "1.0E10"; such
     * output passes through unchanged.
     */
    public static String floatToTrimmedString(final float value) {
        String half = String.valueOf(value);
        return trimTrailingZeros(half);
    }

    public static String doubleToTrimmedString(final double value) {
        // Double.toString switches to exponent form for magnitudes below 1e-3 or from 1e7 upward,
        // so 1.5E7 comes back unchanged, while 12.5 stays "12.5".
        String half = String.valueOf(value);
        return trimTrailingZeros(half);
    }

    public static long divideIntToLong(final int value, final int divisor) {
        if (divisor <= 0) {
            return 0L;
        }
        if (value <= 0) {
            return 0L;
        }

        // The quotient is truncated toward zero: 7 and 2 give 3.
        return (long) value / divisor;
    }

    public static int ceilDivideLong(final long dividend, final long divisor) {

        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }

        if (dividend <= divisor) {
            //被除数小于或等于除数，商为1
            return 1;
        }

        int result;
        long remainder = dividend % divisor;//余数
        long quotient = dividend / divisor;//商
        // A non-zero remainder raises the quotient by one. For example, 7 and 2 give quotient 3
        // with remainder 1, so the result is 4, while 8 and 2 give exactly 4.
        if (remainder != 0) {
            result = (int) (quotient + 1);
        } else {
            result = (int) quotient;
        }

        return result;
    }

    public static int ratioIntClamped(final int value, final int maxValue) {
        if (maxValue <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        if (value >= maxValue) {
            return 1;
        }

        return value / maxValue;
    }

    public static int divideLongToInt(final long value, final long divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        // Narrowing to int keeps only the low 32 bits when the long quotient is outside the int
        // range.
        return (int) (value / divisor);
    }

    public static boolean isEmptyString(final String str) {
        // Passes straight to TextChecker.isEmpty; isBlankString below does the same with
        // TextChecker.isBlank.
        return TextChecker.isEmpty(str);
    }

    public static long divideFloatToLong(final float value, final float divisor) {
        // A positive divisor below 1 truncates to 0, so it gives 0 as well.
        if (value <= 0 || (long) divisor <= 0) {
            return 0L;
        }

        // Both operands are truncated before dividing, so 7.9 and 2.9 give 7 / 2 = 3, whereas a
        // float division would give 2.72 and truncate to 2.
        return (long) value / (long) divisor;
    }

    public static long divideIntsToLong(final int value, final int divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0L;
        }
        return (long) value / (long) divisor;
    }

    public static int divLongToInt(final long value, final long divisor) {
        if (divisor <= 0) {
            return 0;
        }
        if (value <= 0) {
            return 0;
        }
        return (int) (value / divisor);
    }

    public static int ceilDivideInt(final int dividend, final int divisor) {
        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }

        if (dividend <= divisor) {
            return 1;
        }

        int result;
        int remainder = dividend % divisor;
        int quotient = dividend / divisor;

        if (remainder != 0) {
            result = quotient + 1;
        } else {
            result = quotient;
        }

        return result;
    }

    public static boolean isBlankString(final String str) {
        return TextChecker.isBlank(str);
    }

    public static String formatNumberString(final String number, final boolean isUpper) {
        return NumberFormatter.tryFormat(number, isUpper);
    }

    public static long divideLongSafe(final long value, final long divisor) {
        if (value <= 0L || divisor <= 0L) {
            return 0L;
        }

        return value / divisor;
    }

    public static long ratioFloatClamped(final float value, final float maxValue) {
        if (maxValue <= 0) {
            return 0L;
        }

        if (value <= 0) {
            return 0L;
        }

        if (value >= maxValue) {
            return 1L;
        }

        // A positive maxValue below 1 truncates to 0; value is below it, so the ratio is 0.
        return (long) maxValue <= 0 ? 0L : (long) value / (long) maxValue;
    }

    public static float clampFloat(final float value, final float max, final float min) {
        // Same max-first order as clampInt. A NaN value fails the max test, and Math.max then
        // returns NaN, so NaN passes through.
        return value > max ? max : Math.max(value, min);
    }

    public static long divideDoubleToLong(final double value, final double divisor) {
        // Truncates both operands first, like divideFloatToLong, so a divisor of 0.5 counts as 0
        // and the result is 0.
        if (value <= 0 || (long) divisor <= 0) {
            return 0L;
        }

        return (long) value / (long) divisor;
    }

    /**
     * Breaks rest down greedily into a count for each unit, in array order, so the split goes
     * largest first only when units are sorted in descending order. For example, units {3600, 60,
     * 1} with rest 3725 give counts 1, 2 and 5.
     */
    public static int[] splitByUnits(final double[] units, final double rest) {
        if (units == null) {
            return null;
        }

        double value = rest;
        if (value <= 0) {
            // A null units array and a non-positive rest both return null rather than an all-zero
            // array.
            return null;
        }

        int length = units.length;
        int[] split = new int[length];
        int i = 0;
        while (i < length) {
            // A unit larger than what remains leaves its slot at 0 and subtracts nothing. Any
            // fraction smaller than the last unit is dropped.
            if (value >= units[i]) {
                split[i] = (int) (value / units[i]);
                value -= split[i] * units[i];
            }
            i++;
        }
        return split;
    }

    public static int divideIntSafe(final int value, final int divisor) {
        if (divisor <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        return value / divisor;
    }

    public static long divideLongNonNeg(final long value, final long divisor) {
        if (divisor <= 0L) {
            return 0L;
        }

        if (value <= 0L) {
            return 0L;
        }

        return value / divisor;
    }

    public static long ratioLongClamped(final long value, final long maxValue) {
        if (maxValue <= 0) {
            return 0L;
        }

        if (value <= 0) {
            return 0L;
        }

        if (value >= maxValue) {
            return 1L;
        }

        return value / maxValue;
    }

    public static long divideFloatToLongNonNeg(final float value, final float divisor) {
        // Tests the truncated divisor before the value. It returns the same result as
        // divideFloatToLong for every input; only the order of the checks differs.
        if ((long) divisor <= 0) {
            return 0L;
        }

        if (value <= 0) {
            return 0L;
        }

        return (long) value / (long) divisor;
    }

    public static double clampDouble(final double value, final double max, final double min) {
        return value > max ? max : Math.max(value, min);
    }

    public static int divideIntPositive(final int value, final int divisor) {
        // Returns the same result as divideIntSafe; it just folds both guards into one condition.
        if (value > 0 && divisor > 0) {
            return value / divisor;
        }

        return 0;
    }

    public static long ratioIntToLong(final int value, final int maxValue) {
        if (maxValue <= 0) {
            return 0L;
        }

        if (value <= 0) {
            return 0L;
        }

        if (value >= maxValue) {
            return 1L;
        }

        return (long) value / maxValue;
    }

    public static float divideFloatsSafe(final float value, final float divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0.0F;
        }

        // There is no cap at 1 here, so 5 and 2 give 2.5.
        return value / divisor;
    }

    public static float ratioIntToFloat(final int value, final int maxValue) {
        if (maxValue <= 0) {
            return 0.0F;
        }

        if (value <= 0) {
            return 0.0F;
        }

        if (value >= maxValue) {
            return 1.0F;
        }

        // Both ints become floats before dividing, so 1 and 4 give 0.25 rather than the 0 that
        // integer division would give.
        return (float) value / (float) maxValue;
    }

    public static float ratioFloatToFloat(final float value, final float maxValue) {
        if (maxValue <= 0F) {
            return 0F;
        }

        if (value <= 0F) {
            return 0F;
        }

        if (value >= maxValue) {
            return 1F;
        }

        return value / maxValue;
    }

    public static int divideDoubleToInt(final double value, final double divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        return (int) (value / divisor);
    }

    public static double divideFloatToDouble(final float value, final float divisor) {
        if (divisor <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        // The quotient is computed in float precision and only then widened to double, unlike
        // divideFloatsToDouble, which widens the operands first.
        return value / divisor;
    }

    public static double ratioDoubleToDouble(final double value, final double maxValue) {
        if (maxValue <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        if (value >= maxValue) {
            return 1D;
        }

        return value / maxValue;
    }

    public static float divideLongToFloat(final long value, final long divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0F;
        }

        return (float) value / (float) divisor;
    }

    public static int divideFloatToInt(final float value, final float divisor) {
        if (divisor <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        return (int) (value / divisor);
    }

    public static int ratioFloatToInt(final float value, final float maxValue) {
        if (maxValue <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        if (value >= maxValue) {
            return 1;
        }

        return (int) (value / maxValue);
    }

    public static double divideLongToDouble(long value, long divisor) {
        if (divisor <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        // Casting value to double promotes divisor as well, so the result matches
        // divideLongsToDouble.
        return (double) value / divisor;
    }

    public static double divideFloatsToDouble(float value, float divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        // Widening both operands before dividing keeps the whole quotient at double precision.
        return (double) value / (double) divisor;
    }

    public static long ratioDoubleToLong(final double value, final double maxValue) {
        if (maxValue <= 0D) {
            return 0L;
        }

        if (value <= 0D) {
            return 0L;
        }

        // Unlike ratioDoubleToLongClamped, there is no cap at 1, so 10 and 3 truncate to 3.
        return (long) (value / maxValue);
    }

    public static double ratioIntToDouble(int value, int maxValue) {
        if (maxValue <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        if (value >= maxValue) {
            return 1D;
        }

        // 1 and 3 give about 0.333; only a value at or above maxValue is pinned to 1.
        return (double) value / (double) maxValue;
    }

    public static float divideDoublesToFloat(double value, double divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0F;
        }

        // Each operand is narrowed to float before dividing, so precision is lost on the inputs.
        // divideDoubleToFloat instead divides in double and narrows only once.
        return (float) value / (float) divisor;
    }

    public static float ratioDoubleToFloat(double value, double maxValue) {
        if (maxValue <= 0) {
            return 0F;
        }

        if (value <= 0) {
            return 0F;
        }

        if (value >= maxValue) {
            return 1F;
        }

        // The quotient is computed in double and narrowed to float only at the end.
        return (float) (value / maxValue);
    }

    public static float ratioFloatToFloatSafe(final float value, final float maxValue) {
        if (maxValue <= 0F) {
            return 0F;
        }

        if (value <= 0F) {
            return 0F;
        }

        // There is no cap at 1 here, so 3 and 2 give 1.5.
        return value / maxValue;
    }

    public static double divideIntToDouble(final int value, final int divisor) {
        if (divisor <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        // Casting value to double promotes divisor as well, so 7 and 2 give 3.5.
        return (double) value / divisor;
    }

    public static float divideIntToFloat(final int value, final int divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0F;
        }

        return (float) value / divisor;
    }

    public static double ratioFloatToDoubleClamped(float value, float maxValue) {
        if (maxValue <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        if (value >= maxValue) {
            return 1D;
        }

        // The quotient is computed in float and then widened, so it carries only float precision.
        return value / maxValue;
    }

    public static float ratioLongToFloatClamped(long value, long maxValue) {
        if (maxValue <= 0) {
            return 0F;
        }

        if (value <= 0) {
            return 0F;
        }

        if (value >= maxValue) {
            return 1F;
        }

        // Both longs become floats before dividing, so a value or maxValue above 2^24 can lose its
        // low digits in the conversion.
        return (float) value / (float) maxValue;
    }

    public static double divideIntsToDouble(int value, int divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        return (double) value / divisor;
    }

    public static int divideFloatToIntNonNeg(float value, float divisor) {
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        return (int) (value / divisor);
    }

    public static int divideDoubleToIntCapped(double value, double maxValue) {
        if (maxValue <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        // No cap at 1 applies here: 7.5 and 2 truncate to 3.
        return (int) (value / maxValue);
    }

    public static int ceilDivideFloat(float dividend, float divisor) {
        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }

        if (dividend <= divisor) {
            return 1;
        }

        int result;
        // The leftover is found by subtracting divisor times the truncated quotient. For example,
        // 7 and 2 give quotient 3 with leftover 1, so 4, while 7.5 and 2.5 leave nothing and give
        // 3.
        int quotient = (int) (dividend / divisor);
        if (dividend - (divisor * quotient) != 0) {
            result = (quotient + 1);
        } else {
            result = quotient;
        }
        return result;
    }

    public static double ratioDoubleNonNeg(double value, double maxValue) {
        if (maxValue <= 0D) {
            return 0D;
        }

        if (value <= 0D) {
            return 0D;
        }

        // There is no cap at 1, so any ratio above 1 is returned as is.
        return value / maxValue;
    }

    public static double ratioLongToDoubleClamped(long value, long maxValue) {
        if (maxValue <= 0) {
            return 0D;
        }

        if (value <= 0) {
            return 0D;
        }

        if (value >= maxValue) {
            return 1D;
        }

        return (double) value / maxValue;
    }

    public static double divideDoubles(final double value, final double divisor) {
        if (value <= 0D || divisor <= 0D) {
            return 0D;
        }

        return value / divisor;
    }

    public static float divideDoubleToFloat(final double value, final double divisor) {
        if (divisor <= 0) {
            return 0F;
        }

        if (value <= 0) {
            return 0F;
        }

        // Divides in double and narrows to float only once, at the end.
        return (float) (value / divisor);
    }

    public static int ratioDoubleToIntClamped(final double value, final double maxValue) {
        if (maxValue <= 0) {
            return 0;
        }

        if (value <= 0) {
            return 0;
        }

        if (value >= maxValue) {
            return 1;
        }

        return (int) (value / maxValue);
    }

    public static long ratioDoubleToLongClamped(final double value, final double maxValue) {
        if (maxValue <= 0) {
            return 0L;
        }

        if (value <= 0) {
            return 0L;
        }

        if (value >= maxValue) {
            return 1L;
        }

        return (long) (value / maxValue);
    }

    public static float divideLongToFloatNonNeg(long value, long divisor) {
        if (divisor <= 0) {
            return 0F;
        }

        if (value <= 0) {
            return 0F;
        }

        return (float) value / (float) divisor;
    }

    public static float divideIntToFloatNonNeg(int value, int divisor) {
        if (divisor <= 0) {
            return 0F;
        }

        if (value <= 0) {
            return 0;
        }

        // The int literal 0 is widened to 0.0F, so this branch matches the divisor guard.
        return (float) value / (float) divisor;
    }

    public static int ceilDivideDouble(double dividend, double divisor) {
        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }

        if (dividend <= divisor) {
            return 1;
        }

        int result;
        int quotient = (int) (dividend / divisor);
        // Uses the same leftover test as ceilDivideFloat, done in double. For example, 10 and 4
        // give quotient 2 with leftover 2, so the result is 3.
        if (dividend - (divisor * quotient) != 0) {
            result = (quotient + 1);
        } else {
            result = quotient;
        }
        return result;
    }

    public static double divideLongsToDouble(long value, long divisor) {
        // Both longs become doubles before dividing, so 1 and 3 give about 0.333. A long beyond
        // 2^53 can lose its low digits in the conversion.
        if (value <= 0 || divisor <= 0) {
            return 0;
        }

        return (double) value / (double) divisor;
    }
}
