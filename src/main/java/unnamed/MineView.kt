package unnamed

/** The mine tab (nature variant). */
interface MineView : BaseViewContract {
    fun getLayoutId(): Int
    /**
     * The empty body lets implementers ignore page changes.
     */
    fun onPageSelected(position: Int) {}
}
