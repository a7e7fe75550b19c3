package unnamed

/** EventBus: the user came back to the main screen (MainActivity may load its "hot-load" banner). */
class MainScreenEvent
