/*
 * Binds a widget layout with a LinearLayout and four text views for calendar, date, time and week
 * to final fields. inflate inflates the layout, optionally adds it to a parent, and calls bind.
 * bind resolves the children in a fixed order and builds the binding only when all of them are
 * present. On the first missing id it throws a NullPointerException with that id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget7Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The only child bound as a LinearLayout; if the view under this id is of another type, bind
     * throws ClassCastException when assigning it.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RelativeLayout rootLayoutCopy;

    @NonNull
    public final TextView tvAppWeightCalendar;

    @NonNull
    public final TextView tvAppWeightDate;

    @NonNull
    public final TextView tvAppWeightTime;

    @NonNull
    public final TextView tvAppWeightWeek;

    private AppWidget7Binding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout ll1,
            @NonNull RelativeLayout rootLayoutCopy, @NonNull TextView tvAppWeightCalendar,
            @NonNull TextView tvAppWeightDate, @NonNull TextView tvAppWeightTime,
            @NonNull TextView tvAppWeightWeek) {
        this.rootLayout = rootLayout;
        this.ll1 = ll1;
        this.rootLayoutCopy = rootLayoutCopy;
        this.tvAppWeightCalendar = tvAppWeightCalendar;
        this.tvAppWeightDate = tvAppWeightDate;
        this.tvAppWeightTime = tvAppWeightTime;
        this.tvAppWeightWeek = tvAppWeightWeek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppWidget7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppWidget7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the inflater gets false so the
        // explicit addView is the only attach step.
        View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.app_widget7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppWidget7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id comes from the imported com.mmdt.wallpaper.R, while the four text-view ids
            // below are read from com.dalritro.pipi.wallpaper.R.
            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so a non-RelativeLayout root throws
            // ClassCastException here instead of breaking out.
            RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

            // Lookups continue in order, and each break leaves id at the view that failed; for
            // example, a missing tvAppWeightTime is reported even though the calendar and date
            // views were found.
            id = com.dalritro.pipi.wallpaper.R.id.tvAppWeightCalendar;
            TextView tvAppWeightCalendar = rootView.findViewById(id);
            if (tvAppWeightCalendar == null) {
                break missingId;
            }

            id = com.dalritro.pipi.wallpaper.R.id.tvAppWeightDate;
            TextView tvAppWeightDate = rootView.findViewById(id);
            if (tvAppWeightDate == null) {
                break missingId;
            }

            id = com.dalritro.pipi.wallpaper.R.id.tvAppWeightTime;
            TextView tvAppWeightTime = rootView.findViewById(id);
            if (tvAppWeightTime == null) {
                break missingId;
            }

            id = com.dalritro.pipi.wallpaper.R.id.tvAppWeightWeek;
            TextView tvAppWeightWeek = rootView.findViewById(id);
            if (tvAppWeightWeek == null) {
                break missingId;
            }

            // rootView fills both the private root field and rootLayoutCopy, so getRoot and
            // rootLayoutCopy return the same object.
            return new AppWidget7Binding((RelativeLayout) rootView, ll1, rootLayoutCopy,
                    tvAppWeightCalendar, tvAppWeightDate, tvAppWeightTime, tvAppWeightWeek);
        }
        // getResourceName throws Resources.NotFoundException for an unnamed id; otherwise its
        // result is appended to the text decoded by StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
    }
}
