package unnamed

interface Provider {
    val source:Source
}
