package unnamed

/**
 * How DialogFactory shows a popup: whether a tap outside or the back key dismisses it, and the backdrop
 * colour (0 = the popup's own).
 */
class PopupConfig {
    /**
     * Both dismiss flags start true: a tap outside and the back key each close it.
     */
    var dismissOnTouchOutside: Boolean = true
    var dismissOnBackPressed: Boolean = true
    var backgroundColor: Int = 0
}
