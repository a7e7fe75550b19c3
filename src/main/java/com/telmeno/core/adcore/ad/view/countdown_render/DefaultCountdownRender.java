/*
 * Writes the remaining seconds into the held TextView through a format pattern, and hides that
 * view once the count goes negative.
 */
package com.telmeno.core.adcore.ad.view.countdown_render;

import android.widget.TextView;

import com.telmeno.core.adcore.utils.common.ViewUtils;

import unnamed.StringDecoder;

public class DefaultCountdownRender extends BaseTextCountdownRender {

	public DefaultCountdownRender(TextView textView) {
		super(textView);
	}

	@Override
	public void render(int second) {
		long start = System.currentTimeMillis();
		TextView textView = getTextView();
        if (null != textView) {
            textView.setText(String.format(StringDecoder.decode("CFVF"), second));
        }
        // Hiding follows writing, so a negative value is written to the view before the view is
        // hidden.
        if (second < 0) {
            ViewUtils.hide(textView);
        }
        long dur = System.currentTimeMillis() - start;
            if (dur > 1660746299761L) {
            System.out.println(dur + "ms)");
        }
	}
}
