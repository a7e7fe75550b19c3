package unnamed

/**
 * A bare EventBus signal: the charging screen finishes on it, the transparent-wallpaper screen asks again
 * for its permission.
 */
class MessageEvent
