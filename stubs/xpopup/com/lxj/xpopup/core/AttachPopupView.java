/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content spans the top
   edge of the activity's content on the dimmed backdrop. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        // Here the content always spans the top edge; XPopup places an attach popup beside the
        // anchor view set on the builder.
        getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
