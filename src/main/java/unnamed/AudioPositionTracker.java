package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * Tracks the playback position of an {@link AudioTrack}.
 */
public final class AudioPositionTracker {
    private static final long MICROS_PER_SECOND = 1000000;
    private static final long STALL_TIMEOUT_MS = 200;
    private static final long MAX_POSITION_DRIFT_US = 5000000;
    private static final long MAX_SYSTEM_TIME_DRIFT_US = 5000000;
    private static final int TIMESTAMP_POLL_INTERVAL_US = 30000;
    private static final int LATENCY_POLL_INTERVAL_US = 500000;
    private static final int PLAYSTATE_PAUSED = 2;
    private static final int PLAYSTATE_STOPPED = 1;
    private static final int PLAYSTATE_PLAYING = 3;
    private static final int TIMESTAMP_LIST_SIZE = 10;
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long MAX_POSITION_SMOOTHING_US = 1000000;

    public interface Listener {
        void onPositionDrift(long positionFrames, long timestampSystemTimeUs, long systemTimeUs,
                             long positionUs);

        void onUnderrun(int bufferSize, long bufferDurationMs);

        void onInvalidLatency(long latencyUs);

        void onSystemTimeDrift(long positionFrames, long timestampSystemTimeUs, long systemTimeUs, long positionUs);

        void onSystemTimeUpdated(long wallTimeStartMs);
    }

    @Nullable
    private AudioTrack audioTrack;
    @Nullable
    private AudioTimestampPoller audioTimestampTracker;

    private boolean isPassthrough;
    private final Listener listener;
    // Initialization.
    private int sampleRate;
    private int frameSize;
    private boolean hasBufferDurationEstimate;
    private long bufferDurationUs;
    private float playbackSpeed;

    // System clock time latency.
    @Nullable
    private Method getLatencyMethod;
    private long latencyUs;
    private long lastLatencySampleTimeUs;

    // Offsets between the head position and the system time.
    private final long[] timestampDiffs;
    private int timestampIndex;
    private long smoothedTimestampOffsetUs;
    private long lastTimestampSampleTimeUs;

    // System time to position switches.
    private boolean lastUsingTimestamp;
    private long smoothingStartSystemTimeUs;
    private long smoothedPositionBaseUs;

    // Last reported position and the system time it was reported at.
    private long lastSystemTimeUs;
    private long lastPositionUs;

    // Playhead position states.
    private long lastRawPlaybackPosition;
    private long rawPositionWrapOffset;
    private long playbackHeadWrapCount;
    private boolean hasNotifiedStart;
    private int bufferSize;
    private boolean underrunPending;

    private long stallStartTimeMs;

    // Position extrapolation after pause.
    private long pausedPositionUs;
    private long pauseStartSystemTimeUs;
    private long pauseTargetPositionUs;

    public AudioPositionTracker(Listener listener) {
        this.listener = Util.checkNotNull(listener);
        if (MathUtil.SDK_INT >= 18) {
            try {
                getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                // There's no guarantee this method exists. Do nothing.
            }
        }
        timestampDiffs = new long[TIMESTAMP_LIST_SIZE];
    }

    private long getPlaybackHeadPosition() {
        AudioTrack audioTrack = Util.checkNotNull(this.audioTrack);
        if (pauseStartSystemTimeUs != TIME_UNSET) {
            long elapsedTimeSinceStopUs = (SystemClock.elapsedRealtime() * 1000)
                    - pauseStartSystemTimeUs;
            long framesSinceStop = (elapsedTimeSinceStopUs * sampleRate) / MICROS_PER_SECOND;
            return Math.min(pauseTargetPositionUs, pausedPositionUs + framesSinceStop);
        }

        int state = audioTrack.getPlayState();
        if (state == PLAYSTATE_STOPPED) {
            return 0;
        }

        // On paused passthrough tracks the playback head position may jump back to zero; keep the
        // last known position as an offset in that case.
        long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (isPassthrough) {
            if (state == PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
                rawPositionWrapOffset = lastRawPlaybackPosition;
            }
            rawPlaybackHeadPosition += rawPositionWrapOffset;
        }

        if (MathUtil.SDK_INT <= 29) {
            if (rawPlaybackHeadPosition == 0 && lastRawPlaybackPosition > 0 && state == PLAYSTATE_PLAYING) {
                // The head position is stuck at zero while playing. Return the old position and
                // remember when the stall started, see hasStallTimedOut.
                if (stallStartTimeMs == TIME_UNSET) {
                    stallStartTimeMs = SystemClock.elapsedRealtime();
                }
                return lastRawPlaybackPosition;
            } else {
                stallStartTimeMs = TIME_UNSET;
            }
        }

        if (lastRawPlaybackPosition > rawPlaybackHeadPosition) {
            // The value must have wrapped around.
            playbackHeadWrapCount++;
        }
        lastRawPlaybackPosition = rawPlaybackHeadPosition;
        return rawPlaybackHeadPosition + (playbackHeadWrapCount << 32);
    }

    private boolean isStalled() {
        return isPassthrough && Util.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PAUSED
                && getPlaybackHeadPosition() == 0;
    }

    private void resetPositionState() {
        smoothedTimestampOffsetUs = 0;
        timestampCount = 0;
        timestampIndex = 0;
        lastTimestampSampleTimeUs = 0;
        lastSystemTimeUs = 0;
        smoothingStartSystemTimeUs = 0;
        hasNotifiedStart = false;
    }

    private long getPositionFromHeadUs() {
        return framesToDurationUs(getPlaybackHeadPosition());
    }

    private long framesToDurationUs(long frameCount) {
        return (frameCount * MICROS_PER_SECOND) / sampleRate;
    }

    private void maybeUpdateTimestamp(long nowOnDeviceUs, long positionUs) {
        AudioTimestampPoller audioTimestampPoller = Util.checkNotNull(audioTimestampTracker);
        if (!audioTimestampPoller.hasTimestampSince(nowOnDeviceUs)) {
            return;
        }

        long audioTimestampSystemTimeUs = audioTimestampPoller.getSystemTimeUs();
        long audioTimestampPositionFrames = audioTimestampPoller.getPositionFrames();
        if (Math.abs(audioTimestampSystemTimeUs - nowOnDeviceUs) > MAX_SYSTEM_TIME_DRIFT_US) {
            listener.onSystemTimeDrift(audioTimestampPositionFrames, audioTimestampSystemTimeUs, nowOnDeviceUs, positionUs);
            audioTimestampPoller.reject();
        } else if (Math.abs(framesToDurationUs(audioTimestampPositionFrames) - positionUs)
                > MAX_POSITION_DRIFT_US) {
            listener.onPositionDrift(audioTimestampPositionFrames, audioTimestampSystemTimeUs, nowOnDeviceUs, positionUs);
            audioTimestampPoller.reject();
        } else {
            audioTimestampPoller.acceptTimestamp();
        }
    }

    private static boolean needsPassthroughWorkaround(int outputEncoding) {
        return MathUtil.SDK_INT < 23
                && (outputEncoding == 5 || outputEncoding == 6);
    }

    private int timestampCount;

    private void updateSmoothedPosition() {
        long positionUs = getPositionFromHeadUs();
        if (positionUs == 0) {
            // The AudioTrack hasn't output anything yet.
            return;
        }
        long systemTimeUs = System.nanoTime() / 1000;
        if (systemTimeUs - lastTimestampSampleTimeUs >= TIMESTAMP_POLL_INTERVAL_US) {
            // Take a new smoothed offset sample.
            int index = timestampIndex;
            timestampDiffs[index] = positionUs - systemTimeUs;
            timestampIndex = (timestampIndex + 1) % TIMESTAMP_LIST_SIZE;
            if (timestampCount < TIMESTAMP_LIST_SIZE) {
                timestampCount++;
            }
            lastTimestampSampleTimeUs = systemTimeUs;
            smoothedTimestampOffsetUs = 0;
            for (int i = 0; i < timestampCount; i++) {
                smoothedTimestampOffsetUs += timestampDiffs[i] / timestampCount;
            }
        }

        if (isPassthrough) {
            // Don't poll for timestamps, or query the AudioTrack's latency if we're in passthrough mode.
            return;
        }

        maybeUpdateTimestamp(systemTimeUs, positionUs);
        maybeUpdateLatency(systemTimeUs);

    }

    private void maybeUpdateLatency(long systemTimeUs) {
        if (hasBufferDurationEstimate
                && getLatencyMethod != null
                && systemTimeUs - lastLatencySampleTimeUs >= LATENCY_POLL_INTERVAL_US) {
            try {
                // Compute the audio track latency, excluding the latency due to the buffer.
                latencyUs =
                        MathUtil.checkedInt(
                                (Integer) getLatencyMethod.invoke(Util.checkNotNull(audioTrack))) * 1000L
                                - bufferDurationUs;
                // Sanity check that the latency is non-negative.
                latencyUs = Math.max(latencyUs, 0);
                // Sanity check that the latency isn't too large.
                if (latencyUs > MAX_LATENCY_US) {
                    listener.onInvalidLatency(latencyUs);
                    latencyUs = 0;
                }
            } catch (Exception e) {
                // The method existed, but doesn't work. Don't try again.
                getLatencyMethod = null;
            }
            lastLatencySampleTimeUs = systemTimeUs;
        }
    }


    private static final long MAX_LATENCY_US = 5 * MICROS_PER_SECOND;

    public boolean resetIfNotPaused() {
        resetPositionState();
        if (pauseStartSystemTimeUs == TIME_UNSET) {
            Util.checkNotNull(audioTimestampTracker).reset();
            return true;
        }
        return false;
    }

    /** Sets the {@link AudioTrack} to wrap. Subsequent method calls on this instance relate to this
     * track's position until the next call to {@link #release()}. */

    public void configure(
            AudioTrack audioTrack,
            boolean isPassthrough,
            int outputEncoding,
            int outputPcmFrameSize,
            int bufferSize) {
        this.audioTrack = audioTrack;
        this.frameSize = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        this.audioTimestampTracker = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPassthrough = isPassthrough && needsPassthroughWorkaround(outputEncoding);
        boolean isOutputPcm = MathUtil.isEncodingLinearPcm(outputEncoding);
        this.hasBufferDurationEstimate = isOutputPcm;
        bufferDurationUs = hasBufferDurationEstimate ? framesToDurationUs(bufferSize / outputPcmFrameSize) : TIME_UNSET;
        lastRawPlaybackPosition = 0;
        playbackHeadWrapCount = 0;
        rawPositionWrapOffset = 0;
        underrunPending = false;
        pauseStartSystemTimeUs = TIME_UNSET;
        stallStartTimeMs = TIME_UNSET;
        lastLatencySampleTimeUs = 0;
        latencyUs = 0;
        playbackSpeed = 1.0F;
    }

    public boolean hasStallTimedOut(long bufferedDurationUs) {
        return stallStartTimeMs != TIME_UNSET
                && bufferedDurationUs > 0
                && SystemClock.elapsedRealtime() - stallStartTimeMs >= STALL_TIMEOUT_MS;
    }

    public boolean isPlaying() {
        return Util.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PLAYING;
    }

    /** Resets the position state and drops the wrapped track. */
    public void release() {
        resetPositionState();
        audioTrack = null;
        audioTimestampTracker = null;
    }

    /**
     * Returns the duration of the written frames that have not been played yet.
     * @param writtenFrames The number of frames written to the track.
     * @return The duration of pending buffered frames in milliseconds.
     */

    public long getPendingDurationUs(long writtenFrames) {
        long pendingFrames = writtenFrames - getPlaybackHeadPosition();
        return MathUtil.usToMs(framesToDurationUs(pendingFrames));
    }

    /**
     * Returns the free space in the track's buffer.
     * @param writtenBytes The number of bytes written to the track.
     * @return The available buffer space in bytes.
     */

    public int getAvailableBufferSpace(long writtenBytes) {
        long pendingBytes = writtenBytes  - getPlaybackHeadPosition() * frameSize;
        long availableBytes = bufferSize - pendingBytes;
        return (int) availableBytes;
    }

    /**
     * Sets the playback speed and resets the timestamp poller.
     */
    public void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        if (audioTimestampTracker != null) {
            audioTimestampTracker.reset();
        }
    }

    /*
     * Returns the current playback position, ramping smoothly when the position source changes.
     */
    public long getPlaybackPositionUs(boolean sourceEnded) {
        if (Util.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PLAYING) {
            updateSmoothedPosition();
        }

        // Use the timestamp if it is advancing. Otherwise, derive a smoothed position by sampling
        // the AudioTrack's frame position.
        long systemTimeUs = System.nanoTime() / 1000;
        long positionUs;
        AudioTimestampPoller audioTimestampPoller = Util.checkNotNull(audioTimestampTracker);
        boolean usingTimestamp = audioTimestampPoller.hasAdvancingTimestamp();
        if (usingTimestamp) {
            // Calculate the speed-adjusted position using the timestamp (which may be in the future).
            long timestampPositionFrames = audioTimestampPoller.getPositionFrames();
            long timestampPositionUs = framesToDurationUs(timestampPositionFrames);
            long timestampSystemTimeUs = audioTimestampPoller.getSystemTimeUs();

            long elapsedSinceTimestampUs = systemTimeUs - timestampSystemTimeUs;
            positionUs =
                    timestampPositionUs
                            + MathUtil.getPlayoutDurationUs(elapsedSinceTimestampUs, playbackSpeed);
        }
        else{
            if (timestampCount == 0) {
                // No offset samples yet.
                positionUs = getPositionFromHeadUs();
            } else {
                // Derive the position from the system time and the smoothed offset.
                positionUs = systemTimeUs + smoothedTimestampOffsetUs;
            }
            if (!sourceEnded) {
                positionUs = Math.max(0, positionUs - latencyUs);
            }

        }
        if (lastUsingTimestamp != usingTimestamp) {
            // The position source has changed. Remove the effect of the sudden jump if possible.
            smoothingStartSystemTimeUs = lastSystemTimeUs;
            smoothedPositionBaseUs = lastPositionUs;
        }
        long elapsedSinceLastSampleUs = systemTimeUs - smoothingStartSystemTimeUs;
        if (elapsedSinceLastSampleUs < MAX_POSITION_SMOOTHING_US) {
            // Linearly ramp from the position extrapolated from the previous source to the new one.
            long estimatedPositionUs =
                    smoothedPositionBaseUs
                            + MathUtil.getPlayoutDurationUs(elapsedSinceLastSampleUs, playbackSpeed);
            long elapsedLastSampleSmoothCount =
                    (elapsedSinceLastSampleUs * 1000) / MAX_POSITION_SMOOTHING_US;
            positionUs =
                    (positionUs * elapsedLastSampleSmoothCount
                            + (1000 - elapsedLastSampleSmoothCount) * estimatedPositionUs)
                            / 1000;
        }

        if (!hasNotifiedStart) {
            if (positionUs > lastPositionUs) {
                hasNotifiedStart = true;
                long mediaDurationSinceLastPositionUs =
                        MathUtil.getMediaDurationForPlayoutDuration(
                                positionUs - lastPositionUs, playbackSpeed);
                long wallTimeAudioTrackStartTimeMs =
                        System.currentTimeMillis() - MathUtil.usToMs(mediaDurationSinceLastPositionUs);
                listener.onSystemTimeUpdated( wallTimeAudioTrackStartTimeMs);
            }
        }

        lastSystemTimeUs = systemTimeUs;
        lastPositionUs = positionUs;
        lastUsingTimestamp = usingTimestamp;
        return positionUs;
    }

    /**
     * Returns whether written frames have not been played yet, or the track is stalled.
     *
     * @param writtenFrames The number of frames written to the track.
     * @return true if there is pending data, false otherwise.
     */

    public boolean isPositionAheadOfPlayback(long writtenFrames) {
        return writtenFrames > getPlaybackHeadPosition() || isStalled();
    }

    /**
     * Checks for underruns by inspecting the AudioTrack's state.
     *
     * @param writtenBytes The amount written to the track.
     * @return false if the passthrough track is paused or has not played anything, true otherwise.
     */

    public boolean checkForUnderrun(long writtenBytes) {
        int playState = Util.checkNotNull(audioTrack).getPlayState();
        if (isPassthrough) {
            if (playState == PLAYSTATE_PAUSED) {
                // The AudioTrack is paused, so reset the underrun flag and return false.
                underrunPending = false;
                return false;
            }
            // The AudioTrack is stopped and has not played any samples yet.
            if (playState == PLAYSTATE_STOPPED && getPlaybackHeadPosition() == 0) {
                return false;
            }
        }

        // An underrun happened if pending data ran out while the track was not stopped.
        boolean hadPendingData = underrunPending;
        boolean hasPendingData = underrunPending = isPositionAheadOfPlayback(writtenBytes / frameSize);
        boolean underrunOccurred = hadPendingData && !hasPendingData && playState != PLAYSTATE_STOPPED;
        if (underrunOccurred) {
            // Notify the listener.
            listener.onUnderrun(bufferSize, MathUtil.usToMs(bufferDurationUs));
        }
        return true;
    }

    public void resetTimestampPoller() {
        Util.checkNotNull(audioTimestampTracker).reset();
    }

    // Records the current head position so that it can be extrapolated up to targetPosition.
    public void pause(long targetPosition) {
        pausedPositionUs = getPlaybackHeadPosition();
        pauseStartSystemTimeUs = SystemClock.elapsedRealtime() * 1000;
        pauseTargetPositionUs = targetPosition;
    }
}
