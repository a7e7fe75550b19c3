/*
 * Implements every IWebLoadListener method as a no-op, so a subclass overrides only the events it
 * needs.
 */
package com.telmeno.core.adcore.web;

public class SimpleWebLoadListener implements IWebLoadListener {
    @Override
    public void onStartInnerJump(String url) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onReceivedTitle(String title) {

    }
}
