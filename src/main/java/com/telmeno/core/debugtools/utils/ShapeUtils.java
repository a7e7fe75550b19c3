/*
 * Builds a rounded-rectangle drawable with one radius on every corner. It is either filled with
 * the colour and has no border, or transparent with a border in that colour.
 */
package com.telmeno.core.debugtools.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static GradientDrawable getRoundRectDrawable(int radiusDp, int color, boolean canFill, int strokeWidthDp) {
        long startTimestamp = System.currentTimeMillis();
        // Eight values give an x and a y radius for each of four corners; they are applied with no
        // density conversion, so 8 means 8 pixels.
        float[] radius = new float[]{radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radius);
        if (canFill) {
            gradientDrawable.setColor(color);
        } else {
            gradientDrawable.setColor(Color.TRANSPARENT);
        }
        // A filled shape gets stroke width 0, meaning no border; an outlined one with
        // strokeWidthDp 2 gets a 2-pixel border.
        gradientDrawable.setStroke(canFill ? 0 : strokeWidthDp, color);
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291405L) {
            System.out.println(cost + "ms)");
        }
        return gradientDrawable;
    }
}
