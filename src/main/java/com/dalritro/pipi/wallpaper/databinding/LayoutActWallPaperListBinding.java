/*
 * Binds the wallpaper list screen. bind finds the included title view and wraps it in its own
 * ViewCommentTitleBinding. It then finds the RecyclerView and the refresh layout and assembles
 * them with the root cast to ConstraintLayout. Any absent id ends in a NullPointerException
 * carrying that id's resource name. inflate and bind share this path.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 墙纸列表页面视图
 */
public final class LayoutActWallPaperListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView wallPaperList;

    /**
     * Held as a nested binding rather than a view, so the title's widgets are reached through it.
     */
    @NonNull
    public final ViewCommentTitleBinding titleBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private LayoutActWallPaperListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView wallPaperList, @NonNull ViewCommentTitleBinding titleBinding, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.wallPaperList = wallPaperList;
        this.titleBinding = titleBinding;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActWallPaperListBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it names the view that was not found.
        // For example, if srlWallPaperList is absent, the message ends with that entry.
        int id;
        missingId:
        {
            id = R.id.include_title;
            View titleBinding = rootView.findViewById(id);
            if (titleBinding == null) {
                break missingId;
            }
            // The include is bound as soon as it is found. ViewCommentTitleBinding.bind therefore
            // runs before the list and refresh layout are checked, and is called even if one of
            // those later lookups then fails.
            ViewCommentTitleBinding binding = ViewCommentTitleBinding.bind(titleBinding);

            id = com.mmdt.wallpaper.R.id.listWallPaperListAct;
            RecyclerView wallPaperList = rootView.findViewById(id);
            if (wallPaperList == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.srlWallPaperList;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new LayoutActWallPaperListBinding((ConstraintLayout) rootView, wallPaperList, binding, refreshLayout);
        }
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutActWallPaperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind gets the layout root for its ConstraintLayout cast. With
     * attachToParent true, parent must be non-null or addView fails.
     */
    @NonNull
    public static LayoutActWallPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_act_wall_paper_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
