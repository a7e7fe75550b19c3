package unnamed

open class DelegatingList<T>(private val delegate: List<T>): AbstractReadOnlyList<T>() {
    override fun get(index: Int): T = delegate[ListIndexChecker.resolveIndex(this, index)]
    override val size: Int get() = delegate.size
}
