package com.telmeno.core.support.functions.withdraw.data;

import java.io.Serializable;

/**
 * The answer to a withdraw: a message to show.
 */
public class WithdrawBean implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
