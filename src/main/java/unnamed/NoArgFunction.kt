package unnamed

/**
 * A task that takes nothing and gives back R.
 */
typealias NoArgFunction<R> = () -> R
