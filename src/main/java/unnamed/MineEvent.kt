package unnamed

/** EventBus: the mine tab's set-wallpaper preview of this type (0 video, 1 static) should load again. */
class MineEvent(val type: Int)
