package unnamed

/** EventBus: the mine tab's set gravity-wallpaper preview should load again. */
class HasSetRefreshEvent
