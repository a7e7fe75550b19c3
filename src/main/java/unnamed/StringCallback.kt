package unnamed

interface StringCallback<in T> {
    fun accept(t: T)
}
