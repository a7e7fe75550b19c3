/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content spans the
   bottom edge of the screen on the dimmed backdrop. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The container that holds the implementation layout. */
    public FrameLayout getBottomContainer() {
        return (FrameLayout) getChildAt(0);
    }
}
