package unnamed

interface MutableProperty2<D, E, V> : Property2<D, E, V>, ReflectProperty0<V> {
    /**
     * Gets the setter with which this property is defined.
     */
    override val setter: Setter<D, E, V>

    /**
     * Sets the [value] of this mutable property.
     */
    operator fun set(receiver1: D, receiver2: E, value: V)

    /**
     * Represents the setter of this mutable property.
     */
    interface Setter<D, E, V : Any?> : ReflectProperty0.Setter<V>, (D, E, V) -> Unit
}
