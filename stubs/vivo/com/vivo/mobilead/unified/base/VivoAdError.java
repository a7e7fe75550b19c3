/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: an init or playback error; the stand-in reports none. */
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private int code;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
