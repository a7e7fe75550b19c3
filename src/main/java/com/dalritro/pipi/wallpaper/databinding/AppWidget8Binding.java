/*
 * Binds a widget layout with three text views, for widget text, date and day, to final fields.
 * inflate inflates the layout, optionally attaches it, and hands the tree to bind. bind looks up
 * each view in turn and throws a NullPointerException naming the first missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget8Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView appwidgetText;

    /**
     * Set by bind to rootView cast to RelativeLayout, the same object held in the private root
     * field.
     */
    @NonNull
    public final RelativeLayout rootLayoutCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    private AppWidget8Binding(@NonNull RelativeLayout rootLayout, @NonNull TextView appwidgetText,
            @NonNull RelativeLayout rootLayoutCopy, @NonNull TextView tvDate,
            @NonNull TextView tvDay) {
        this.rootLayout = rootLayout;
        this.appwidgetText = appwidgetText;
        this.rootLayoutCopy = rootLayoutCopy;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppWidget8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppWidget8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_widget8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppWidget8Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field appwidgetText is bound from the id R.id.appwidget_text; the field name and
            // the id differ only in form.
            id = R.id.appwidget_text;
            TextView appwidgetText = rootView.findViewById(id);
            if (appwidgetText == null) {
                break missingId;
            }

            RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

            // Only this id is read from com.mmdt.wallpaper.R; appwidget_text and tvDay use the
            // imported R.
            id = com.mmdt.wallpaper.R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so every argument is non-null.
            return new AppWidget8Binding((RelativeLayout) rootView, appwidgetText, rootLayoutCopy,
                    tvDate, tvDay);
        }
        // id holds the lookup that failed, and getResourceName turns it into a name, throwing
        // Resources.NotFoundException if it has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
    }
}
