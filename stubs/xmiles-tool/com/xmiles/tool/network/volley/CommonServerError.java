/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: a Volley
   error carrying the server's codes and the message to show. */
package com.xmiles.tool.network.volley;

import com.android.volley.VolleyError;

public class CommonServerError extends VolleyError {

    private int code;
    private int errorCode;
    private String toastMsg;

    public CommonServerError(String message) {
        super(message);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
