/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the kinds of native ad; the plain ad is never a video. */
package com.qq.e.comm.constants;

public class AdPatternType {

    public static final int NATIVE_VIDEO = 2;
}
