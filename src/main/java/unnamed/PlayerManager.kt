package unnamed

/**
 * Keeps the detail screen's shared video player (VideoPlayerManager) quiet while a preview that plays its own video
 * is showing: onResume pauses it, onDestroy lets it play again if it was playing.
 */
object PlayerManager {
    /**
     * Set only when this object did the pausing, so onDestroy never restarts a player that
     * something else paused.
     */
    private var pausedHere = false

    fun onResume() {
        if (VideoPlayerManager.player?.isPlaying == true) {
            VideoPlayerManager.pause()
            pausedHere = true
        }
    }

    fun onDestroy() {
        if (pausedHere) VideoPlayerManager.play()
        pausedHere = false
    }
}
