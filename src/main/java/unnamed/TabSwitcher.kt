package unnamed

interface TabSwitcher {
    fun onValueChanged(index: Int)
}
