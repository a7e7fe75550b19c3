/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   an error passed to listeners; the stand-in never fails, so none is made. */
package com.qq.e.comm.util;

public class AdError {

    public int getErrorCode() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }
}
