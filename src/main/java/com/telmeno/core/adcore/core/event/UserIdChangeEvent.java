package com.telmeno.core.adcore.core.event;

/**
 * Posted on the EventBus when the user's id changes: which id (1: the analytics distinct id) and
 * its new value.
 */
public class UserIdChangeEvent {
    private final int what;
    private final String userId;

    /**
     * Neither argument is checked, so userId may be null or empty as posted.
     */
    public UserIdChangeEvent(int what, String userId) {
        this.what = what;
        this.userId = userId;
    }

    public int getWhat() {
        return what;
    }

    public String getUserId() {
        return userId;
    }
}
