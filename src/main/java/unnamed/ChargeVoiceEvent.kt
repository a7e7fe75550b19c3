package unnamed

/** Posted on the EventBus when the charge-animation voice is switched on or off. */
class ChargeVoiceEvent(val enabled: Boolean)
