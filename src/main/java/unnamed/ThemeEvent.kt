package unnamed

/** Posted when a set-success dialog closes; the open preview screen may then show its closing interstitial. */
class ThemeEvent
