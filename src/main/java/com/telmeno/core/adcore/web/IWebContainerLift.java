/*
 * Callback contract returning a boolean on back press, plus pause and resume hooks.
 */
package com.telmeno.core.adcore.web;

public interface IWebContainerLift {
    boolean onBackPress();
    void onPause();
    void onResume();
}
