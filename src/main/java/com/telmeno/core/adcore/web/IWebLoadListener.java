/*
 * Callback contract for page loading: inner jump URL, completion, progress and title.
 */
package com.telmeno.core.adcore.web;

public interface IWebLoadListener {
    void onStartInnerJump(String url);
    void onComplete();
    void onProgressChanged(int newProgress);
    void onReceivedTitle(String title);
}
