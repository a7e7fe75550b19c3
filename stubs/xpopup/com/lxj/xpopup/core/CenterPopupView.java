/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits in the
   middle of the screen on the dimmed backdrop. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The container that holds the implementation layout. */
    public View getContentView() {
        return getChildAt(0);
    }
}
