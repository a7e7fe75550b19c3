package unnamed

/**
 * Factory methods for property delegates.
 */
object PropertyDelegates {
    /**
     * Returns a [NotNullDelegate].
     */
    public fun <T : Any> notNull(): ReadWriteDelegate<Any?, T> = NotNullDelegate<T>()

    /**
     * Returns a delegate initialized to [initialValue] that calls [onChange]
     * after the value of the property has been changed.
     *
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called after the change of the property is made.
     */
    inline fun <T> observable(
        initialValue: T,
        crossinline onChange: (property: ReflectProperty<*>, oldValue: T, newValue: T) -> Unit
    ): ReadWriteDelegate<Any?, T> =
        object : ObservableDelegate<T>(initialValue) {
            override fun afterChange(property: ReflectProperty<*>, oldValue: T, newValue: T) =
                onChange(property, oldValue, newValue)
        }

    /**
     * Returns a delegate initialized to [initialValue] that calls [onChange]
     * before the value of the property is changed.
     *
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called before the change of the property is made;
     *   its result is returned to the delegate.
     */
    inline fun <T> vetoable(
        initialValue: T,
        crossinline onChange: (property: ReflectProperty<*>, oldValue: T, newValue: T) -> Boolean
    ): ReadWriteDelegate<Any?, T> =
        object : ObservableDelegate<T>(initialValue) {
            override fun beforeChange(property: ReflectProperty<*>, oldValue: T, newValue: T): Boolean =
                onChange(property, oldValue, newValue)
        }
}
