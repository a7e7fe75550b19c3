package unnamed

/** EventBus: the VIP page opened by the red packet closed; the set-history list loads again. */
class RefreshEvent
