/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the data bound to an express ad view; its price is 0. */
package com.qq.e.comm.pi;

public class AdData {

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "0";
    }
}
