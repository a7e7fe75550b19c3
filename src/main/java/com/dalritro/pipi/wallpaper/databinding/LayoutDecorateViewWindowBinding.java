/*
 * Binds a layout whose root is a RelativeLayout holding a single TextureView called player. The
 * inflate overloads inflate the resource and hand the root to bind. With just one child to find,
 * bind uses a plain null check instead of a labeled block. It returns the binding or throws a
 * NullPointerException carrying the player's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDecorateViewWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextureView player;

    private LayoutDecorateViewWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextureView player) {
        this.rootView = rootView;
        this.player = player;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDecorateViewWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the layout is inflated detached and no container layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDecorateViewWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater is told not to attach, so root is the RelativeLayout itself. addView
        // attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_decorate_view_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDecorateViewWindowBinding bind(@NonNull View rootView) {
        // The cast requires the view under this id to be a TextureView; a different class fails
        // here with ClassCastException.
        TextureView player = (TextureView) rootView.findViewById(R.id.player);
        if (player == null) {
            int id = R.id.player;
            // The id can only be the player's, so the message always names that resource after the
            // decoded prefix.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
        }

        // rootView is cast to RelativeLayout, so this binding applies only to a layout whose top
        // element has that type.
        return new LayoutDecorateViewWindowBinding((RelativeLayout) rootView, player);
    }
}
