package unnamed

/** EventBus: ads may show on the main screen now. */
class AdAllowedEvent
