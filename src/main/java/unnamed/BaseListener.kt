package unnamed

/** Root of the app's list listeners (GravityListListener, TagGroupCallback, VipView). */
interface BaseListener {
    /**
     * Both do nothing by default, so a listener overrides only what it handles.
     */
    fun showError() {}
    fun onLoadFailed(errCode: Int) {}
}
