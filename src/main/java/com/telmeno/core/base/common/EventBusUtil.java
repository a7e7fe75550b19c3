/*
 * Checks isRegistered on the default EventBus first, so a second register, or an unregister of a
 * subscriber never registered, does nothing.
 */
package com.telmeno.core.base.common;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a subscriber once and unregisters it only when registered.
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
