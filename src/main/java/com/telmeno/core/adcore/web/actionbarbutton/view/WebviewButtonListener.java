package com.telmeno.core.adcore.web.actionbarbutton.view;

public interface WebviewButtonListener {
    void onButtonClick(int id);
}
