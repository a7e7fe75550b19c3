package unnamed

/**
 * The Kotlin form of [StringDecoder.decode]: it decodes nothing and hands the string back unchanged.
 */
fun String.decoding(): String = StringDecoder.decode(this)
