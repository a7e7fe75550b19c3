package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A full-screen video ad in a feed of videos: style 1 whose button takes the app's colours.
 */
public class VideoDrawStyle extends NativeAdStyle1 {

    public VideoDrawStyle(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }

    /**
     * One colour fills the button; two or more run as a gradient from left to right.
     */
    public void setBtnBackgroundColors(int[] colors) {
        TextView btn = getBtnTV();
        // Without a button or any colour, the current background is kept.
        if (btn == null || colors == null || colors.length == 0) {
            return;
        }
        // A gradient is given two stops, so a single colour is doubled to make a flat fill.
        GradientDrawable background = colors.length == 1
                ? new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{colors[0], colors[0]})
                : new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // Corners of 4dp: at density 3.0 the radius is 12 px.
        background.setCornerRadius(btn.getResources().getDisplayMetrics().density * 4);
        btn.setBackground(background);
    }

    public void setBtnTextColor(int color) {
        TextView btn = getBtnTV();
        if (btn != null) {
            btn.setTextColor(color);
        }
    }
}
