package unnamed

/** An item of the app's mixed lists; its type picks the item layout. */
interface HomeItem {
    fun getItemType(): Int
}
