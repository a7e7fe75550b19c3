package com.telmeno.core.adcore.web.event;

import com.telmeno.core.base.common.BaseEvent;

/**
 * description: web相关事件
 */
public class WebMessageEvent extends BaseEvent<WebMessageBean> {
    public static final int MSG_NOTIFY_WEB_MESSAGE = 0; //通知回调H5接口

    public WebMessageEvent() {
    }

    public WebMessageEvent(int msgId) {
        super(msgId);
    }

    public WebMessageEvent(int msgId, WebMessageBean webMessageBean) {
        super(msgId, webMessageBean);
    }

}
