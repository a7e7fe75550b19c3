package unnamed

/** Posted when a full-screen ad closes, so the detail screen resumes its video. */
class AdClosedEvent
