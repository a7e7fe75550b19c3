/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the requested size of an express ad. */
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
