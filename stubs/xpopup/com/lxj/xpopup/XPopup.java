/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the entry point callers use as
   new XPopup.Builder(context).asCustom(popup).show(). */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        /** The popup shows over the activity it was made with, so the context is not kept. */
        public Builder(Context context) {
        }

        /**
         * Returns the popup unchanged; XPopup also passes the builder's settings to it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
