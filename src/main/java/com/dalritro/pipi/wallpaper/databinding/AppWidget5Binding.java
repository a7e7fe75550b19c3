/*
 * Binds the smaller widget layout, which has two progress bars, one container and four text views,
 * to final fields. inflate inflates the layout, can attach it to a parent, and hands the tree to
 * bind. bind looks up each child in order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget5Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar pbCharge;

    @NonNull
    public final ProgressBar pbStorage;

    @NonNull
    public final RelativeLayout rl1;

    /**
     * Set by bind to rootView cast to RelativeLayout, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayoutCopy;

    @NonNull
    public final TextView tvChargeNum;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStorageNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind with non-null views; the argument order must match that call because
     * several parameters share a type.
     */
    private AppWidget5Binding(@NonNull RelativeLayout rootLayout, @NonNull ProgressBar pbCharge,
            @NonNull ProgressBar pbStorage, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rootLayoutCopy, @NonNull TextView tvChargeNum,
            @NonNull TextView tvDate, @NonNull TextView tvStorageNum, @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.pbCharge = pbCharge;
        this.pbStorage = pbStorage;
        this.rl1 = rl1;
        this.rootLayoutCopy = rootLayoutCopy;
        this.tvChargeNum = tvChargeNum;
        this.tvDate = tvDate;
        this.tvStorageNum = tvStorageNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppWidget5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; the
     * inflater gets false so that it only uses the parent for LayoutParams.
     */
    @NonNull
    public static AppWidget5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_widget5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and a view found under the right id but of another type
     * throws ClassCastException rather than the missing-id error.
     */
    @NonNull
    public static AppWidget5Binding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup, so the error path below reports that view; for
        // example, a missing rl1 yields a message ending in its resource name.
        missingId: {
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

            // Casts the root itself, so this step cannot break out; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

            // This id and those for tvDate and tvTime are read from com.mmdt.wallpaper.R, while
            // the others come from the imported R.
            id = com.mmdt.wallpaper.R.id.tvChargeNum;
            TextView tvChargeNum = rootView.findViewById(id);
            if (tvChargeNum == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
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

            return new AppWidget5Binding((RelativeLayout) rootView, pbCharge, pbStorage, rl1,
                    rootLayoutCopy, tvChargeNum, tvDate, tvStorageNum, tvTime);
        }
        // getResourceName throws Resources.NotFoundException if the stored id has no name;
        // otherwise the decoded StringDecoder text plus that name forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
    }
}
