/*
 * Wraps an inflated home-screen widget layout so callers reach 24 child views and the root through
 * final fields instead of calling findViewById themselves. Callers get an instance either from
 * inflate, which inflates the layout and can add it to a parent, or from bind on a tree that is
 * already inflated. bind looks up every child by id in a fixed order and only builds the binding
 * when all of them are found. The first missing id stops it with a NullPointerException that names
 * that id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget4Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind passes rootView for both this field and
     * rootLayoutCopy, so the two hold the same object.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout fl51Layout;

    @NonNull
    public final ImageView img21;

    @NonNull
    public final ImageView img31;

    @NonNull
    public final ImageView img41;

    @NonNull
    public final ProgressBar pbCharge;

    @NonNull
    public final ProgressBar pbStorage;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl161;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rl7;

    /**
     * Not a separate child: bind sets it to rootView cast to RelativeLayout, which gives public
     * access to the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayoutCopy;

    @NonNull
    public final TextView text21;

    @NonNull
    public final TextView text31;

    @NonNull
    public final TextView text41;

    @NonNull
    public final TextView tvChargeNum;

    @NonNull
    public final TextView tvDataSwitch;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvStorageNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWifiSwitch;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. The argument order must match the call in bind, because many parameters share a
     * type and a swapped pair would still compile.
     */
    private AppWidget4Binding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout fl51Layout, @NonNull ImageView img21, @NonNull ImageView img31,
            @NonNull ImageView img41, @NonNull ProgressBar pbCharge,
            @NonNull ProgressBar pbStorage, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rl161, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
            @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
            @NonNull RelativeLayout rl7, @NonNull RelativeLayout rootLayoutCopy,
            @NonNull TextView text21, @NonNull TextView text31, @NonNull TextView text41,
            @NonNull TextView tvChargeNum, @NonNull TextView tvDataSwitch, @NonNull TextView tvDate,
            @NonNull TextView tvModel, @NonNull TextView tvStorageNum, @NonNull TextView tvTime,
            @NonNull TextView tvWifiSwitch) {
        this.rootLayout = rootLayout;
        this.fl51Layout = fl51Layout;
        this.img21 = img21;
        this.img31 = img31;
        this.img41 = img41;
        this.pbCharge = pbCharge;
        this.pbStorage = pbStorage;
        this.rl1 = rl1;
        this.rl161 = rl161;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rootLayoutCopy = rootLayoutCopy;
        this.text21 = text21;
        this.text31 = text31;
        this.text41 = text41;
        this.tvChargeNum = tvChargeNum;
        this.tvDataSwitch = tvDataSwitch;
        this.tvDate = tvDate;
        this.tvModel = tvModel;
        this.tvStorageNum = tvStorageNum;
        this.tvTime = tvTime;
        this.tvWifiSwitch = tvWifiSwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the inflater does not turn the
     * root's XML layout attributes into LayoutParams.
     */
    @NonNull
    public static AppWidget4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static AppWidget4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from the parent while
        // leaving attachment to the explicit addView below, so bind sees the same tree either way.
        View root = inflater.inflate(R.layout.app_widget4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole subtree under rootView, so ids must be unique within the
     * layout for the right view to be bound. A view of another type under a matching id fails with
     * ClassCastException at the assignment, not with the missing-id error.
     */
    @NonNull
    public static AppWidget4Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, and
        // reaching the return inside means all 24 views were found. Example: if the tree lacks
        // R.id.img31, the lookups for fl51 and img21 succeed, id is left at R.id.img31, and the
        // exception message ends with that resource's name.
        missingId: {
            id = R.id.fl51;
            RelativeLayout fl51Layout = rootView.findViewById(id);
            if (fl51Layout == null) {
                break missingId;
            }

            id = R.id.img21;
            ImageView img21 = rootView.findViewById(id);
            if (img21 == null) {
                break missingId;
            }

            id = R.id.img31;
            ImageView img31 = rootView.findViewById(id);
            if (img31 == null) {
                break missingId;
            }

            id = R.id.img41;
            ImageView img41 = rootView.findViewById(id);
            if (img41 == null) {
                break missingId;
            }

            id = R.id.pbCharge;
            ProgressBar pbCharge = rootView.findViewById(id);
            if (pbCharge == null) {
                break missingId;
            }

            id = R.id.pbStorage;
            ProgressBar pbStorage = rootView.findViewById(id);
            if (pbStorage == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl161;
            RelativeLayout rl161 = rootView.findViewById(id);
            if (rl161 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout rl4 = rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl6;
            RelativeLayout rl6 = rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl7;
            RelativeLayout rl7 = rootView.findViewById(id);
            if (rl7 == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so it cannot break out; a root of any other type
            // throws ClassCastException here.
            RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

            id = R.id.tv21;
            TextView text21 = rootView.findViewById(id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.tv31;
            TextView text31 = rootView.findViewById(id);
            if (text31 == null) {
                break missingId;
            }

            id = R.id.tv41;
            TextView text41 = rootView.findViewById(id);
            if (text41 == null) {
                break missingId;
            }

            // This id, and those for tvDate and tvTime, come from com.mmdt.wallpaper.R while the
            // rest use the imported R, so the view found depends on the value that class assigns.
            id = com.mmdt.wallpaper.R.id.tvChargeNum;
            TextView tvChargeNum = rootView.findViewById(id);
            if (tvChargeNum == null) {
                break missingId;
            }

            id = R.id.tvDataSwitch;
            TextView tvDataSwitch = rootView.findViewById(id);
            if (tvDataSwitch == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvModel;
            TextView tvModel = rootView.findViewById(id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tvStorageNum;
            TextView tvStorageNum = rootView.findViewById(id);
            if (tvStorageNum == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWifiSwitch;
            TextView tvWifiSwitch = rootView.findViewById(id);
            if (tvWifiSwitch == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so getRoot and rootLayoutCopy
            // return the same object.
            return new AppWidget4Binding((RelativeLayout) rootView, fl51Layout, img21, img31, img41,
                    pbCharge, pbStorage, rl1, rl161, rl2, rl3, rl4, rl5, rl6, rl7, rootLayoutCopy,
                    text21, text31, text41, tvChargeNum, tvDataSwitch, tvDate, tvModel,
                    tvStorageNum, tvTime, tvWifiSwitch);
        }
        // getResourceName turns the stored id into its package:type/entry form; it throws
        // Resources.NotFoundException if these resources have no name for the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string decoded by StringDecoder followed by the resource name of the
        // first view that was not found.
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
    }
}
