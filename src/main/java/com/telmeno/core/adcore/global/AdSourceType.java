package com.telmeno.core.adcore.global;

/**
 * The kind of ad a loader delivers.
 */
public enum AdSourceType {
    /**
     * The order fixes ordinal() and compareTo, so new kinds belong at the end.
     */
    ERROR, FEED, INTERACTION, REWARD_VIDEO, SPLASH, BANNER, FULL_VIDEO, OTHER
}
