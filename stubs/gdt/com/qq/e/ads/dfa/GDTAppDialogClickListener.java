/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   the answer of the open-or-install app dialog, which the stand-in never shows. */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
