/*
 * Builds the web screen from the launch intent and swaps a SceneWebFragment holding the intent's
 * url into the container. A page title reported by the fragment fills the bar only if the intent
 * gave none. The back key steps back through the page's history first.
 */
package com.telmeno.core.adcore.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telmeno.core.R;

/**
 * The SDK's web page screen: a title bar and a {@link SceneWebFragment} with the page the launch
 * intent names (IWebConsts.ParamsKey.URL, TITLE, SHOW_TITLE).
 */
public class CommonWebViewActivity extends FragmentActivity {

    protected SceneWebFragment mWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenead_activity_web);
        TextView title = findViewById(R.id.scenead_web_title);
        String titleText = getIntent().getStringExtra(IWebConsts.ParamsKey.TITLE);
        title.setText(titleText);
        // The bar shows only when this style allows it and the SHOW_TITLE extra is true; a missing
        // extra counts as true.
        title.setVisibility(showTitle() && getIntent().getBooleanExtra(IWebConsts.ParamsKey.SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        mWebFragment = SceneWebFragment.newInstance();
        mWebFragment.setWebLoadListener(new SimpleWebLoadListener() {
            @Override
            public void onReceivedTitle(String received) {
                // titleText is captured in onCreate, so with an empty or missing intent title,
                // each page title the WebView reports replaces the text.
                if (TextUtils.isEmpty(titleText)) {
                    title.setText(received);
                }
            }
        });
        // The fragment has no view yet, so setUrl only stores the url here, and the fragment's
        // initData loads it later.
        mWebFragment.setUrl(getIntent().getStringExtra(IWebConsts.ParamsKey.URL));
        getSupportFragmentManager().beginTransaction().replace(R.id.scenead_web_container, mWebFragment).commit();
    }

    /** Whether this style of the page has a title bar. */
    protected boolean showTitle() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no fragment, or no page history left, the screen closes normally.
        if (mWebFragment == null || !mWebFragment.onBackPress()) {
            super.onBackPressed();
        }
    }
}
