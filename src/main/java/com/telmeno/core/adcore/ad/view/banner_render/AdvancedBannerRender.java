/*
 * Fills a container with one banner per render call. The call clears the container, then either
 * moves in the network's own view or builds an ImageView that Glide loads from the first image
 * URL. If corner radii were given, it then clips the container to a rounded outline. The
 * constructors pick either adjustViewBounds or radii, never both. setImageStyle only has an effect
 * if it is called before render.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.IntDef;

import com.bumptech.glide.Glide;
import com.telmeno.core.adcore.ad.data.result.NativeAd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Draws a native ad's banner into its container: the network's own view when it gives one
 * (getAdvancedView), else its first image, with optional rounded corners.
 */
public class AdvancedBannerRender extends BaseBannerRender {

    /** How the image fills the container. */
    @IntDef({IMAGE_STYLE_CENTER_CROP, IMAGE_STYLE_FIT_CENTER, IMAGE_STYLE_FIT_XY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageStyle {
    }

    public static final int IMAGE_STYLE_CENTER_CROP = 1;
    public static final int IMAGE_STYLE_FIT_CENTER = 2;
    public static final int IMAGE_STYLE_FIT_XY = 3;

    public final ViewGroup bannerContainer;
    private final boolean adjustViewBounds;
    private final float[] radii;
    private int imageStyle = IMAGE_STYLE_CENTER_CROP;

    public AdvancedBannerRender(ViewGroup bannerContainer) {
        this(bannerContainer, false);
    }

    /**
     * @param adjustViewBounds the image keeps its own height for the container's width
     */
    public AdvancedBannerRender(ViewGroup bannerContainer, boolean adjustViewBounds) {
        this.bannerContainer = bannerContainer;
        this.adjustViewBounds = adjustViewBounds;
        // Leaving radii null means render never calls clipCorners for this instance.
        this.radii = null;
    }

    /**
     * The same corner radius, in pixels, on all four corners.
     */
    public AdvancedBannerRender(ViewGroup bannerContainer, float radius) {
        this(bannerContainer, radius, radius, radius, radius);
    }

    /**
     * Corner radii, in pixels: top left, top right, bottom right, bottom left.
     */
    public AdvancedBannerRender(ViewGroup bannerContainer, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.bannerContainer = bannerContainer;
        this.adjustViewBounds = false;
        // clipCorners reads indexes 0 and 1 as the top corners and 2 and 3 as the bottom corners.
        this.radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    @Override
    public void render(NativeAd<?> nad) {
        if (bannerContainer == null || nad == null) {
            return;
        }
        // The container is cleared before the image list is checked. An ad with neither a view nor
        // any image URL therefore leaves the container empty.
        bannerContainer.removeAllViews();
        View advancedView = nad.getAdvancedView();
        if (advancedView != null) {
            // Android refuses to add a view that already has a parent, so the view is detached
            // from its old parent first.
            if (advancedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) advancedView.getParent()).removeView(advancedView);
            }
            bannerContainer.addView(advancedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            List<String> urls = nad.getImageUrlList();
            if (urls == null || urls.isEmpty()) {
                // This return also skips clipCorners, but an outline set by an earlier render
                // remains on the container.
                return;
            }
            ImageView imageView = new ImageView(bannerContainer.getContext());
            imageView.setAdjustViewBounds(adjustViewBounds);
            // 3 maps to FIT_XY and 2 to FIT_CENTER; any other value, 1 included, falls back to
            // CENTER_CROP.
            imageView.setScaleType(imageStyle == IMAGE_STYLE_FIT_XY ? ImageView.ScaleType.FIT_XY
                    : imageStyle == IMAGE_STYLE_FIT_CENTER ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            bannerContainer.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    adjustViewBounds ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(imageView).load(urls.get(0)).into(imageView);
        }
        if (radii != null) {
            clipCorners();
        }
    }

    private void clipCorners() {
        // The outline takes a single radius, so each edge uses the larger of its two corners. For
        // radii (10, 4, 0, 0): top is 10 and bottom is 0.
        final float top = Math.max(radii[0], radii[1]);
        final float bottom = Math.max(radii[2], radii[3]);
        bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = Math.max(top, bottom);
                // When one edge asks for no rounding, the outline is stretched past that edge by
                // the radius so its rounded corners fall outside the view. In the (10, 4, 0, 0)
                // case, extraBottom is 10, so the top corners are rounded by 10 and the bottom
                // corners stay square.
                int extraTop = top == 0 ? (int) radius : 0;
                int extraBottom = bottom == 0 ? (int) radius : 0;
                outline.setRoundRect(0, -extraTop, view.getWidth(), view.getHeight() + extraBottom, radius);
            }
        });
        bannerContainer.setClipToOutline(true);
    }
}
