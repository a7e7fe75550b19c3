package com.telmeno.core.support.views.ticker;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

public class TickerDrawMetrics {

    private final Map<Character, Float> charWidths = new HashMap<>(256);
    private final Paint textPaint;
    private float charBaseline;
    private float charHeight;

    public TickerDrawMetrics(final Paint textPaint) {
        this.textPaint = textPaint;
        invalidate();
    }

    public float getCharBaseline() {
        return charBaseline;
    }

    public float getCharHeight() {
        return charHeight;
    }

    public float getCharWidth(char c) {
        if (c != TickerUtils.EMPTY_CHAR) {
            final Float charWidth = charWidths.get(c);
            if (charWidth != null) return charWidth;

            final float width = textPaint.measureText(Character.toString(c));

            charWidths.put(c, width);

            return width;
        }

        return 0.f;
    }

    public void invalidate() {
        charWidths.clear();

        final Paint.FontMetrics metrics = textPaint.getFontMetrics();
        charHeight = metrics.bottom - metrics.top;
        charBaseline = -metrics.top;
    }
}
