/*
 * Wraps the activity_has_set_history layout in an object whose six public fields point at its
 * child views. inflate creates the tree from the layout, then bind walks the expected ids in order
 * and stops at the first one not found in the tree. A miss turns into a NullPointerException
 * carrying the resource name, and success builds the binding through the private constructor.
 * includeTitle is found as a RelativeLayout and kept as a single view, not as a nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActivityHasSetHistoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final LinearLayout llBackTitle;

  @NonNull
  public final MinAbleTabLayout tbHasSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpHasSet;

  private ActivityHasSetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout includeTitle, @NonNull LinearLayout llBackTitle,
      @NonNull MinAbleTabLayout tbHasSet, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull ViewPager2 vpHasSet) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llBackTitle = llBackTitle;
    this.tbHasSet = tbHasSet;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vpHasSet = vpHasSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasSetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasSetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching only happens through
    // the addView call when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_has_set_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasSetHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because each id is set just before its lookup, a break from any check leaves id pointing at
    // the view that was missing; for example, a missing tvTitle leaves id equal to the tvTitle id.
    missingId: {
      id = R.id.includeTitle;
      // Casting to RelativeLayout throws ClassCastException if the view carrying this id is of
      // another type.
      RelativeLayout includeTitle = (RelativeLayout) rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llBackTitle;
      LinearLayout llBackTitle = (LinearLayout) rootView.findViewById(id);
      if (llBackTitle == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tbHasSet;
      MinAbleTabLayout tbHasSet = (MinAbleTabLayout) rootView.findViewById(id);
      if (tbHasSet == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vLine;
      // vLine is kept as a plain View, so this lookup needs no cast and only the null check can
      // fail.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpHasSet;
      ViewPager2 vpHasSet = (ViewPager2) rootView.findViewById(id);
      if (vpHasSet == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityHasSetHistoryBinding((ConstraintLayout) rootView, includeTitle,
          llBackTitle, tbHasSet, tvTitle, vLine, vpHasSet);
    }
    // The failed id is turned into its package:type/entry name, and that name is appended to the
    // decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
