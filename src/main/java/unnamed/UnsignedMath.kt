package unnamed

/**
 * Converts a [Double] to [UInt], clamping to the unsigned range; NaN gives 0.
 */
@PublishedApi
internal fun doubleToUInt(v: Double): UInt = when {
    v.isNaN() -> 0u
    v <= uintToDouble(0) -> 0u
    v >= uintToDouble(-1) -> UInt.MAX_VALUE
    v <= Int.MAX_VALUE -> v.toInt().toUInt()
    // Above the signed range: convert the excess and add Int.MAX_VALUE back
    else -> (v - Int.MAX_VALUE).toInt().toUInt() + Int.MAX_VALUE.toUInt()
}

/**
 * Compares two longs as unsigned values.
 */
@PublishedApi
internal fun ulongCompare(v1: Long, v2: Long): Int = (v1 xor Long.MIN_VALUE).compareTo(v2 xor Long.MIN_VALUE)

/**
 * Converts a [Double] to [ULong], clamping to the unsigned range; NaN gives 0.
 */
@PublishedApi
internal fun doubleToULong(v: Double): ULong = when {
    v.isNaN() -> 0uL
    v <= ulongToDouble(0L) -> 0uL
    v >= ulongToDouble(-1L) -> ULong.MAX_VALUE
    v < Long.MAX_VALUE -> v.toLong().toULong()
    // Above the signed range: convert the excess and add 2^63 back
    else -> (v - Long.MAX_VALUE).toLong().toULong() + Long.MIN_VALUE.toULong()
}

/**
 * Formats a long, read as unsigned, in base 10.
 */
fun ulongToString(v: Long): String = ulongToString(v, 10)

@PublishedApi
internal fun uintRemainder(v1: UInt, v2: UInt): UInt = (v1.toLong() % v2.toLong()).toUInt()

/**
 * Compares two ints as unsigned values.
 */
@PublishedApi
internal fun uintCompare(v1: Int, v2: Int): Int = (v1 xor Int.MIN_VALUE).compareTo(v2 xor Int.MIN_VALUE)

@PublishedApi
internal fun uintDivide(v1: UInt, v2: UInt): UInt = (v1.toLong() / v2.toLong()).toUInt()

@PublishedApi
internal fun ulongRemainder(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    if (divisor < 0) {
        // Divisor >= 2^63: the quotient is 0 or 1
        return if (ulongCompare(dividend, divisor) >= 0) (dividend - divisor).toULong() else v1
    }
    if (dividend >= 0) {
        return (dividend % divisor).toULong()
    }
    // Halve the dividend so it fits the signed range, then correct the remainder once
    val rem = dividend - ((dividend ushr 1) / divisor shl 1) * divisor
    return (rem - if (ulongCompare(rem, divisor) < 0) 0L else divisor).toULong()
}

/**
 * Formats a long, read as unsigned, in the given base.
 */
fun ulongToString(v: Long, base: Int): String {
    if (v >= 0) {
        return v.toString(base)
    }
    val divisor = base.toLong()
    var quotient = ((v ushr 1) / divisor) shl 1
    var rem = v - quotient * divisor
    if (rem >= divisor) {
        rem -= divisor
        quotient += 1
    }
    return quotient.toString(base) + rem.toString(base)
}

@PublishedApi
internal fun ulongDivide(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    if (divisor < 0) {
        // Divisor >= 2^63: the quotient is 0 or 1
        return if (ulongCompare(dividend, divisor) < 0) 0uL else 1uL
    }
    if (dividend >= 0) {
        return (dividend / divisor).toULong()
    }
    // Halve the dividend so it fits the signed range, then correct the quotient once
    val quotient = ((dividend ushr 1) / divisor) shl 1
    val rem = dividend - quotient * divisor
    return (quotient + if (ulongCompare(rem, divisor) < 0) 0 else 1).toULong()
}

/**
 * Converts an int, read as unsigned, to [Double].
 */
@PublishedApi
internal fun uintToDouble(v: Int): Double = (v and Int.MAX_VALUE).toDouble() + (v ushr 31 shl 30).toDouble() * 2

/**
 * Converts a long, read as unsigned, to [Double].
 */
@PublishedApi
internal fun ulongToDouble(v: Long): Double = (v ushr 11).toDouble() * 2048 + (v and 2047L)
