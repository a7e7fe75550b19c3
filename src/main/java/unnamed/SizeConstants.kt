package unnamed

object SizeConstants {
    const val LARGE_SIZE = 8192
    const val MEDIUM_SIZE = 4096
    const val SMALL_SIZE = 512
}
