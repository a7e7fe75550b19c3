package com.telmeno.core.sensorsdata;

/**
 * The kinds of analytics calls: an event, or a user-profile write.
 */
public enum EventType {
    /**
     * For each kind, exactly one of track and profile is true. Both profile kinds write to the
     * user profile.
     */
    TRACK(true, false),
    PROFILE_SET(false, true),
    PROFILE_SET_ONCE(false, true);

    private final boolean track;
    private final boolean profile;

    EventType(boolean track, boolean profile) {
        this.track = track;
        this.profile = profile;
    }

    public boolean isTrack() {
        return track;
    }

    public boolean isProfile() {
        return profile;
    }
}
