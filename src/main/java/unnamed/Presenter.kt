/*
 * attachView hands a presenter the BaseListener it works with.
 */
package unnamed

interface Presenter {
    fun attachView(listener: BaseListener)
}
