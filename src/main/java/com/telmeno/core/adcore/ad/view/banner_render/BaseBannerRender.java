/*
 * Base for banner renderers; it stores the ratio passed to setRatio in a public field, which stays
 * 0 until set, and subclasses decide how to apply it.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

public abstract class BaseBannerRender implements IBannerRender {

    public static final float DEFAULT_RATIO = 1.7777778f;

    public float ratio;

    @Override
    public void setRatio(float ratio) {
        long t = System.currentTimeMillis();
        this.ratio = ratio;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299760L) {
            System.out.println(cost + "ms)");
        }
    }
}
