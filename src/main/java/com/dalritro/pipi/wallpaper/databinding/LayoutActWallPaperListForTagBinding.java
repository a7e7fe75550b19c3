/*
 * Binds the tag detail screen, whose root is a CoordinatorLayout. bind looks up ten ids one after
 * another. The details_title view is wrapped in a nested LayoutActWallPaperListForTagHeaderBinding
 * as soon as it is found, while every other id yields a plain view field. Lookups stop at the
 * first absent id, whose resource name is appended to a NullPointerException message. Success
 * builds the binding with the root cast to CoordinatorLayout. inflate goes through bind as well,
 * so every instance has passed the same ten checks.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 标签详情页面视图
 */
public final class LayoutActWallPaperListForTagBinding implements ViewBinding {

    /**
     * Typed as CoordinatorLayout because bind casts the layout root to it. A layout with any other
     * root class fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout detailsHead;

    @NonNull
    public final RecyclerView wallPaperList;

    @NonNull
    public final LinearLayout backTitle;

    @NonNull
    public final ImageView tagBackground;

    @NonNull
    public final LinearLayout behaviorContent;

    @NonNull
    public final TextView followStateText;

    @NonNull
    public final RelativeLayout simpleTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * A nested binding rather than a view, so the header's own widgets are reached through it.
     */
    @NonNull
    public final LayoutActWallPaperListForTagHeaderBinding detailsTitle;

    private LayoutActWallPaperListForTagBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout detailsHead, @NonNull RecyclerView wallPaperList, @NonNull LinearLayout backTitle, @NonNull ImageView tagBackground, @NonNull LinearLayout behaviorContent, @NonNull TextView followStateText, @NonNull RelativeLayout simpleTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText, @NonNull LayoutActWallPaperListForTagHeaderBinding detailsTitle) {
        this.rootView = rootView;
        this.detailsHead = detailsHead;
        this.wallPaperList = wallPaperList;
        this.backTitle = backTitle;
        this.tagBackground = tagBackground;
        this.behaviorContent = behaviorContent;
        this.followStateText = followStateText;
        this.simpleTitle = simpleTitle;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.detailsTitle = detailsTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActWallPaperListForTagBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. For example, if simple_title is absent, the
        // seven lookups before it succeed, id stays at simple_title, and the exception message
        // ends with that entry's name.
        int id;
        missingId:
        {
            id = R.id.behavior_content;
            LinearLayout behaviorContent = rootView.findViewById(id);
            if (behaviorContent == null) {
                break missingId;
            }

            id = R.id.details_head;
            FrameLayout detailsHead = rootView.findViewById(id);
            if (detailsHead == null) {
                break missingId;
            }

            id = R.id.details_title;
            View detailsTitle = rootView.findViewById(id);
            if (detailsTitle == null) {
                break missingId;
            }
            // The header is bound immediately, so its bind runs before the remaining seven
            // lookups. It runs even when one of those later lookups then fails and this method
            // throws.
            LayoutActWallPaperListForTagHeaderBinding binding = LayoutActWallPaperListForTagHeaderBinding.bind(detailsTitle);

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

            id = com.mmdt.wallpaper.R.id.paper_tag_background;
            ImageView tagBackground = rootView.findViewById(id);
            if (tagBackground == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.simple_follow_state;
            TextView followStateText = rootView.findViewById(id);
            if (followStateText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.simple_title;
            RelativeLayout simpleTitle = rootView.findViewById(id);
            if (simpleTitle == null) {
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

            // Arguments follow the constructor, not the lookup order. behaviorContent is found
            // first but passed sixth, after the root and four other views, and the header binding
            // goes last.
            return new LayoutActWallPaperListForTagBinding((CoordinatorLayout) rootView, detailsHead, wallPaperList, backTitle, tagBackground, behaviorContent, followStateText, simpleTitle, refreshLayout, titleText, binding);
        }
        // Reached only through a break. The decoded prefix is joined with the resource name of
        // whichever id was being looked up when the null appeared.
        throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutActWallPaperListForTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the CoordinatorLayout root itself, which bind
     * then casts. When attachToParent is true the view is added afterward, so parent must be
     * non-null.
     */
    @NonNull
    public static LayoutActWallPaperListForTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_act_wall_paper_list_for_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
