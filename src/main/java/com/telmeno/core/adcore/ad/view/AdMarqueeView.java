package com.telmeno.core.adcore.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A running coloured border drawn around a feed ad: a sweep gradient of the given colours turns
 * around the view. With several colour pairs (setMultiColors) the border blends from each start
 * colour to its end colour.
 */
public class AdMarqueeView extends View {
    private static final float STROKE_DP = 2f;
    private static final float DEGREES_PER_FRAME = 3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * The default is one yellow arc fading to transparent on both sides.
     */
    private int[] colors = {Color.TRANSPARENT, 0xffffcc00, Color.TRANSPARENT};
    private int style;
    private float rotation;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 0 or 1 shows no border; other styles run the border.
     */
    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        setVisibility(style > 1 ? VISIBLE : GONE);
        invalidate();
    }

    public void setColors(int[] colors) {
        // SweepGradient needs at least two colours. The array is cloned so later changes by the
        // caller do not alter the border.
        if (colors != null && colors.length >= 2) {
            this.colors = colors.clone();
            paint.setShader(null);
            invalidate();
        }
    }

    /**
     * startColors[i] runs into endColors[i]; both arrays have the same length.
     */
    public void setMultiColors(int[] startColors, int[] endColors) {
        if (startColors == null || endColors == null || startColors.length == 0) {
            return;
        }
        // Extra entries in the longer array are dropped: 3 start and 2 end colours give 4 colours.
        int n = Math.min(startColors.length, endColors.length);
        int[] all = new int[n * 2];
        for (int i = 0; i < n; i++) {
            all[i * 2] = startColors[i];
            all[i * 2 + 1] = endColors[i];
        }
        setColors(all);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style <= 1 || getWidth() == 0) {
            return;
        }
        // The rect is inset by half the stroke so the stroke is not cut at the view's edges.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        SweepGradient shader = new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, null);
        matrix.setRotate(rotation, getWidth() / 2f, getHeight() / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The corner radius is two stroke widths. At density 2 the stroke is 4 px, so the radius
        // is 8 px.
        canvas.drawRoundRect(rect, half * 4, half * 4, paint);
        // At 3 degrees a frame a full turn takes 120 frames, about 2 s at 60 frames a second.
        rotation = (rotation + DEGREES_PER_FRAME) % 360;
        postInvalidateOnAnimation();
    }
}
