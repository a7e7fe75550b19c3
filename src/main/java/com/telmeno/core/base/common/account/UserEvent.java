package com.telmeno.core.base.common.account;

import com.telmeno.core.base.common.BaseEvent;

/**
 * Account events: user info asked/received/failed (1/2/3), coin added (11/12/13), coin subtracted (21/22/23).
 */
public class UserEvent extends BaseEvent<Object> {
    /**
     * what takes one of the codes listed above. With this constructor data stays null.
     */
    public UserEvent(int what) {
        super(what);
    }

    public UserEvent(int what, Object data) {
        super(what, data);
    }
}
