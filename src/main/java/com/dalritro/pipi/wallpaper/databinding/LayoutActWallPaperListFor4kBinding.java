/*
 * Binds the 4K wallpaper list screen. bind looks up a title bar, a RecyclerView, a back-title
 * LinearLayout, a refresh layout and a title TextView by id, in that order. It builds the binding
 * only once all five are found under the ConstraintLayout root. The first missing id stops the
 * sequence and is reported by resource name in a NullPointerException. inflate produces the tree
 * and routes it through bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 4K墙纸列表视图
 */
public final class LayoutActWallPaperListFor4kBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the plain list binding, the include_title view is kept here as a RelativeLayout and
     * not wrapped in a nested binding. The view with that id must therefore be a RelativeLayout,
     * or the assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final RecyclerView wallPaperList;

    @NonNull
    public final LinearLayout backTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    private LayoutActWallPaperListFor4kBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout titleBar, @NonNull RecyclerView wallPaperList, @NonNull LinearLayout backTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.wallPaperList = wallPaperList;
        this.backTitle = backTitle;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActWallPaperListFor4kBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if llBackTitle is absent, the first two
        // lookups succeed, id is left at llBackTitle's value, and the message ends with that
        // entry's name.
        int id;
        missingId:
        {
            id = R.id.include_title;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.listWallPaperListAct;
            RecyclerView wallPaperList = rootView.findViewById(id);
            if (wallPaperList == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.llBackTitle;
            LinearLayout backTitle = rootView.findViewById(id);
            if (backTitle == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.srlWallPaperList;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutActWallPaperListFor4kBinding((ConstraintLayout) rootView, titleBar, wallPaperList, backTitle, refreshLayout, titleText);
        }
        // getResourceName returns the fully qualified form package:type/entry, so the message
        // identifies the missing view unambiguously.
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutActWallPaperListFor4kBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so the root reaches bind directly; attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static LayoutActWallPaperListFor4kBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_act_wall_paper_list_for_4k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
