package com.telmeno.core.adcore.web.event;

import com.telmeno.core.base.common.BaseEvent;

/**
 * A notice for the open SDK web pages: its type and the message passed to the page.
 */
public class WebNotifyEvent extends BaseEvent<String> {
    /**
     * type becomes the event's what, and msg its data.
     */
    public WebNotifyEvent(int type, String msg) {
        super(type, msg);
    }
}
