package unnamed

/** EventBus: the popular-recommendation page is not to open by itself any more. */
class PopularResetEvent
