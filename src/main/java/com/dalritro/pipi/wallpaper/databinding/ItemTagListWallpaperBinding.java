/*
 * Wraps a layout whose root view is itself a TextView and gives callers typed access to it.
 * inflate loads the layout, optionally attaches it, and passes it to bind, where the checks
 * happen.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 标签列表item布局
 */
public final class ItemTagListWallpaperBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tagText;

    private ItemTagListWallpaperBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be a TextView, or the cast throws ClassCastException. tagText and
     * the root end up as the same object.
     */
    @NonNull
    public static ItemTagListWallpaperBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("X15ZQmZdVUI="));
        }

        TextView textView = (TextView) rootView;

        return new ItemTagListWallpaperBinding((TextView) rootView, textView);
    }

    @NonNull
    public static ItemTagListWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout root rather than the
     * parent, then attaches it by hand. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ItemTagListWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_list_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
