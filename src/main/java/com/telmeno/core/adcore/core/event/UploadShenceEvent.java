package com.telmeno.core.adcore.core.event;

/**
 * Posted on the EventBus while the user's activity channel is uploaded to the analytics
 * service; what is the step (1: started).
 */
public class UploadShenceEvent {
    /**
     * Any int is accepted; the class itself gives no value a meaning.
     */
    private final int what;

    public UploadShenceEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
