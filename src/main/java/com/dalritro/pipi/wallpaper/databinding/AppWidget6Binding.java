/*
 * Binds a small widget layout with a date and a time text view to final fields. inflate inflates
 * the layout, optionally attaches it, and passes the tree to bind. bind looks up the two text
 * views and throws a NullPointerException naming the first one that is missing.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget6Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootLayoutCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    private AppWidget6Binding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout rootLayoutCopy, @NonNull TextView tvDate,
            @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.rootLayoutCopy = rootLayoutCopy;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppWidget6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppWidget6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from com.dalritro.pipi.wallpaper.R, while the imported R used for
        // the view ids in bind is com.mmdt.wallpaper.R.
        View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.app_widget6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppWidget6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before either id is checked.
            RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is passed twice, once for the private root field and once for
            // rootLayoutCopy, so both refer to the same object.
            return new AppWidget6Binding((RelativeLayout) rootView, rootLayoutCopy, tvDate, tvTime);
        }
        // id still holds the lookup that failed, tvDate or tvTime, and getResourceName turns it
        // into a name for the message, throwing Resources.NotFoundException if it has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
    }
}
