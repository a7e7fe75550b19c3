/*
 * Implements the view getters of BaseInteractionRender for one interaction ad layout. The
 * constructor finds the bottom button once and starts an endless pulsing scale on it. Every other
 * getter looks its view up in mAdContainer on each call. The banner image getter returns null, and
 * the pulsing button doubles as the click target.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class InteractionStyle8 extends BaseInteractionRender  {
    /**
     * Cached because the animation is attached to this exact view, and both getBtnTV and
     * getClickView must hand out that same instance.
     */
    private final TextView mBtn;

    public InteractionStyle8(Context ctx, ViewGroup iContainer) {
        super(ctx, iContainer);
        // mAdContainer must already hold the inflated layout when super returns, or this lookup
        // and the animation calls below fail.
        mBtn =  mAdContainer.findViewById(R.id.bottom_btn);
        // Both pivots are 0.5 relative to the view itself, so the button grows and shrinks around
        // its own centre instead of its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // With REVERSE mode the button swings 0.9 to 1.05 and back, each leg lasting 200 ms.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start marks it to begin on the
        // next draw.
        mBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_8;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return mBtn;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Delegates to getBtnTV, so a change to getBtnTV also changes the click target.
        return getBtnTV();
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.icon);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }
}
