/*
 * Binds the layout_guest_mode_foot_view layout, whose ConstraintLayout root holds one required
 * TextView; inflate creates the tree and bind finds that view by id or throws, so getMoreText is
 * never null on an instance.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutGuestModeFootViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView getMoreText;

    private LayoutGuestModeFootViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView getMoreText) {
        this.rootView = rootView;
        this.getMoreText = getMoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuestModeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuestModeFootViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root; attaching happens next
        // by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_guest_mode_foot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuestModeFootViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to break out is a missing tvGetMore, so id always
        // names that view in the error.
        missingId: {
            id = com.mmdt.wallpaper.R.id.tvGetMore;
            TextView getMoreText = rootView.findViewById(id);
            if (getMoreText == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a ConstraintLayout, after the child
            // lookup has passed.
            return new LayoutGuestModeFootViewBinding((ConstraintLayout) rootView, getMoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
