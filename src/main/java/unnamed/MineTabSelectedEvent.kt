package unnamed

/** EventBus: the "mine" tab was selected. */
class MineTabSelectedEvent
