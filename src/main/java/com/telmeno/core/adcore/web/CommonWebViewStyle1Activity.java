package com.telmeno.core.adcore.web;

/**
 * Style 1 of the SDK's web page screen: full screen, without the title bar.
 */
public class CommonWebViewStyle1Activity extends CommonWebViewActivity {

    @Override
    protected boolean showTitle() {
        // Hides the title bar whatever SHOW_TITLE the intent carries.
        return false;
    }
}
