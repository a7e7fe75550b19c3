package unnamed

/** Posted when the user leaves the decoration's set-success dialog through its "set as home screen" choice. */
class DecorateSettingEvent
