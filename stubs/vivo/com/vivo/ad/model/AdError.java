/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: a load error; the stand-in's loads do not fail. */
package com.vivo.ad.model;

public class AdError {

    private int errorCode;
    private String errorMsg = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
