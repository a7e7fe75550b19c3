/*
 * EventBus event; its what code and optional Object data come from BaseEvent.
 */
package com.telmeno.core.base.common.events;

import com.telmeno.core.base.common.BaseEvent;

public class WithdrawEvent extends BaseEvent<Object> {
    public WithdrawEvent(int what) {
        super(what);
    }

    public WithdrawEvent(int what, Object data) {
        super(what, data);
    }
}
