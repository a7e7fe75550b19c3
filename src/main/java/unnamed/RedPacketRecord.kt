package unnamed

/** The day the red-packet pop-up was last shown (kept as JSON in SharedPreferences). */
class RedPacketRecord {
    var date: String? = null
    var shown: Boolean = false
}
