package com.telmeno.core.base.services.function.common;

import com.android.volley.VolleyError;
import com.telmeno.core.base.net.StarbabaServerError;

/**
 * The error handed to a function service's caller: a code and a message.
 */
public class CommonResp {
    private final int code;
    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A server error keeps its own code; any other failure is -1 with the error's message.
     */
    public static CommonResp dealByVolleyError(VolleyError error) {
        if (error instanceof StarbabaServerError) {
            StarbabaServerError serverError = (StarbabaServerError) error;
            // The server's error code and message pass through unchanged.
            return new CommonResp(serverError.getErrorCode(), serverError.getMessage());
        }
        // A null error gives code -1 with a null message instead of throwing.
        return new CommonResp(-1, error == null ? null : error.getMessage());
    }

    @Override
    public String toString() {
        return "CommonResp{code=" + code + ", msg=" + msg + "}";
    }
}
