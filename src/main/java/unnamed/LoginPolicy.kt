package unnamed

/** Whether paying for VIP needs a WeChat login first (the same switch the VIP tabs read). */
object LoginPolicy {
    @JvmStatic
    fun isLoginRequired(): Boolean = FeatureGate.isLoginEnabled()
}
