/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: the device
   ROM; the stand-in does not tell vendor ROMs apart, so the base version is always -1 (unknown). */
package com.xmiles.tool.utils;

public class OSUtilsEx {

    public static ROM getRom() {
        return new ROM();
    }

    public static class ROM {

        public int getBaseVersion() {
            return -1;
        }
    }
}
