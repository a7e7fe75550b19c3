/*
 * EventBus event; its what code and optional Object data come from BaseEvent.
 */
package com.telmeno.core.base.common.events;

import com.telmeno.core.base.common.BaseEvent;

public class ThirdPartyDataEvent extends BaseEvent<Object> {
    public ThirdPartyDataEvent(int what) {
        super(what);
    }

    public ThirdPartyDataEvent(int what, Object data) {
        super(what, data);
    }
}
