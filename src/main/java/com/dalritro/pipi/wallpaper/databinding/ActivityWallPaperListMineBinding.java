/*
 * Binds the activity_wall_paper_list_mine layout, which pairs a TabLayout with a ViewPager2 under
 * a shared title include and a divider. inflate builds the tree and bind collects the four pieces.
 * The title include is itself wrapped in a ViewCommentTitleBinding. A missing view ends bind with
 * an exception that names that view's id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityWallPaperListMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWallPaperListMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperListMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is a free-standing tree with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPaperListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wall_paper_list_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperListMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View titleBinding = rootView.findViewById(R.id.include_title);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view is wrapped only after the null check above, so
      // ViewCommentTitleBinding.bind gets a real view. Any exception that nested bind raises
      // passes straight out of this method.
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = R.id.line;
      // This field is typed as a plain View, so any widget type under this id is accepted.
      View divider = rootView.findViewById(R.id.line);
      if (divider == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tbMine;
      TabLayout tabLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.tbMine);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpMine;
      ViewPager2 viewPager = rootView.findViewById(com.mmdt.wallpaper.R.id.vpMine);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested title binding is
      // stored in place of the raw include view.
      return new ActivityWallPaperListMineBinding((ConstraintLayout) rootView, binding_titleBinding,
          divider, tabLayout, viewPager);
    }
    // If the included title is the missing piece, id is include_title, and that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
