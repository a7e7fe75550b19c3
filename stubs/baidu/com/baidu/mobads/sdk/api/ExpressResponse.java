/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: one loaded template feed ad, whose view is a solid "Ad" placeholder. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse {

    private final Context context;
    private ExpressInteractionListener listener;
    private TextView view;
    private boolean exposed;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success with width and height 0f; the SDK can call onAdRenderFail and passes
     * the rendered size.
     */
    public void render() {
        View adView = getExpressAdView();
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(adView, 0f, 0f);
            }
        });
    }

    public boolean isAdAvailable() {
        return true;
    }

    /** Reports shown when the project attaches the view, and clicked when it is tapped. */
    public View getExpressAdView() {
        if (view == null) {
            view = AdPlaceholder.view(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!exposed && listener != null) {
                        exposed = true;
                        listener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /**
     * A fixed price of "0" in this stub, whatever the ad, unlike a real bidding price.
     */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface ExpressInteractionListener {

        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
