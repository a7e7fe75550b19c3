package unnamed

/**
 * EventBus (sticky): a system task ended; code 0 = success. StartupCallback posts it when the start-up data
 * has been fetched.
 */
data class SystemEvent(var action: String = "", var code: Int = 0)
