package com.telmeno.core.adcore.core;

/**
 * The SDK's inner state: review ("audit") mode and the app's feature flags.
 */
public class SceneInnerImpl {

    /** The server's device-activation status that puts the app in review mode. */
    public static final int STATUS_AUDIT = 1;

    private static final SceneInnerImpl INSTANCE = new SceneInnerImpl();

    /**
     * volatile, so a value written on one thread is seen by readers on other threads.
     */
    private volatile boolean mAuditMode;
    private volatile int mFlags;

    private SceneInnerImpl() {
    }

    public static SceneInnerImpl getInstance() {
        return INSTANCE;
    }

    public boolean isAuditMode() {
        return mAuditMode;
    }

    public void setAuditMode(boolean auditMode) {
        mAuditMode = auditMode;
    }

    public void updateAuditModeFromNet(int status) {
        // Any status other than STATUS_AUDIT turns review mode off, so a later server answer can
        // clear it.
        mAuditMode = status == STATUS_AUDIT;
    }

    public int getFlags() {
        return mFlags;
    }

    public void setFlags(int flags) {
        mFlags = flags;
    }
}
