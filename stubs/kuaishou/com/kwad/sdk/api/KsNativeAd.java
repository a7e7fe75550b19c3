/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   a self-rendered ad titled "Ad"; its video view is the plain "Ad" view. */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {

    KsNativeAd() {
    }

    /** Taps on the click views report clicks; the root appearing on screen reports the show. */
    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (root != null && root.isAttachedToWindow()) {
            Placeholder.post(() -> listener.onAdShow(this));
        } else if (root != null) {
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShow(KsNativeAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * These getters return fixed values whatever was loaded; the SDK gives the loaded ad's own
     * text, images and interaction type.
     */
    public String getAppName() {
        return "Ad";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAdSource() {
        return "";
    }

    public String getActionDescription() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public int getInteractionType() {
        return 0;
    }

    /**
     * This stub ignores the config and plays no video; the view is the static "Ad" label.
     */
    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return Placeholder.view(context, null, null);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}
