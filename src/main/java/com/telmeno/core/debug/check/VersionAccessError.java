package com.telmeno.core.debug.check;

/**
 * Thrown (in debug builds) when an ad SDK module is older than the SDK core supports.
 */
public class VersionAccessError extends Error {
    /**
     * An Error, not an Exception, so catch (Exception) blocks do not catch it.
     */
    public VersionAccessError(String message) {
        super(message);
    }
}
