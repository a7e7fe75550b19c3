package unnamed

/** The page hosting the nature VIP fragment: closes when the purchase ended paid. */
interface VipPageHost {
    /**
     * Receives the purchase's result code; the host decides whether to close.
     */
    fun onVipClose(code: Int)
}
