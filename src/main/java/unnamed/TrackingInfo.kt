package unnamed

/** Numbers the tracked set-success events of this run: each call gives the next index, from 1. */
object TrackingInfo {

    private var trackIndex = 0

    /**
     * Synchronized so two threads never get the same index. Starts again from 1 in each process:
     * 1, 2, 3…
     */
    @JvmStatic
    @Synchronized
    fun getTrackIndex(): Int = ++trackIndex
}
