package unnamed

fun decodeOrFallback(value: String, fallback: String? = null): String {
    return try {
        SignatureUtils.decode(value)
    } catch (e: Exception) {
        fallback ?: value
    }
}

fun formatDecodedSize(value: String): String {
    return TextHelper.formatSize(TextHelper.parseLongOrZero(value))
}

fun decodeOrFallbackAlt(value: String, fallback: String? = null): String {
    return try {
        SignatureUtils.decodeAlt(value)
    } catch (e: Exception) {
        fallback ?: value
    }
}
