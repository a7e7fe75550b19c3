package unnamed

/** The VIP page hosting the product tabs: a tab's purchase ended paid, close the page. */
interface TabSwitcher {
    fun onPopupClosed(freeItem: Int)
}
