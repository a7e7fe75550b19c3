package unnamed

/** EventBus: the user returned from a page (action names it; code 0 = from the gallery). */
data class PendingEvent(var action: String = "", var code: Int = 0)
