/*
 * Binds a widget layout that has no child views with ids, so the binding only exposes the root.
 * inflate inflates the layout and can attach it. bind checks for a null root and casts it.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget9Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootLayoutCopy;

    private AppWidget9Binding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout rootLayoutCopy) {
        this.rootLayout = rootLayout;
        this.rootLayoutCopy = rootLayoutCopy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppWidget9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppWidget9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_widget9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppWidget9Binding bind(@NonNull View rootView) {
        // Unlike the bindings that look up children, this one has no findViewById call on
        // rootView, so it checks for null explicitly and throws with a message decoded by
        // StringDecoder.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("X15ZQmZdVUI="));
        }

        // A root that is not a RelativeLayout throws ClassCastException here; otherwise the same
        // object fills both fields.
        RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

        return new AppWidget9Binding((RelativeLayout) rootView, rootLayoutCopy);
    }
}
