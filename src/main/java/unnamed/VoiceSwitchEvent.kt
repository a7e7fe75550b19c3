package unnamed

/** Posted on the EventBus when the set-up guide switch changes (WallpaperActionHelper holds the new state). */
class VoiceSwitchEvent
