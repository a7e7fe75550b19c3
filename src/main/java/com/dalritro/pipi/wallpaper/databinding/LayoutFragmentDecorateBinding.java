/*
 * Binds the views of the decorate layout to typed fields, so callers reach them without repeated
 * lookups. Callers either use an inflate overload, which ends in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find. It then throws NullPointerException naming that resource. Otherwise it
 * builds an immutable binding whose fields all hold non-null views.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.act.widget.TimerTextView;

import unnamed.StringDecoder;

public final class LayoutFragmentDecorateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgHomeListTop;

  @NonNull
  public final RecyclerView listHomeTab;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout tabRefreshLayout;

  @NonNull
  public final TimerTextView timerTextView;

  @NonNull
  public final TextView countTextView;

  /**
   * The constructor is private, so every instance comes from bind, after each argument has been
   * found.
   */
  private LayoutFragmentDecorateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout timerLayout, @NonNull ImageView img1,
      @NonNull ImageView imgHomeListTop, @NonNull RecyclerView listHomeTab,
      @NonNull ConstraintLayout contentLayout, @NonNull SmartRefreshLayout tabRefreshLayout,
      @NonNull TimerTextView timerTextView, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.timerLayout = timerLayout;
    this.img1 = img1;
    this.imgHomeListTop = imgHomeListTop;
    this.listHomeTab = listHomeTab;
    this.contentLayout = contentLayout;
    this.tabRefreshLayout = tabRefreshLayout;
    this.timerTextView = timerTextView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching happens
    // separately below, before bind runs. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentDecorateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed. For example, if img1 is absent the error names img1, and the later
    // lookups never run.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.clTimer;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than the missing-view exception below.
      ConstraintLayout timerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgHomeListTop;
      ImageView imgHomeListTop = (ImageView) rootView.findViewById(id);
      if (imgHomeListTop == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listHomeTab;
      RecyclerView listHomeTab = (RecyclerView) rootView.findViewById(id);
      if (listHomeTab == null) {
        break missingId;
      }

      // The root itself serves as contentLayout with no lookup, so bind needs a ConstraintLayout
      // root. rootView and contentLayout end up as the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.mmdt.wallpaper.R.id.srlHomeTab;
      SmartRefreshLayout tabRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (tabRefreshLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ttvTimer2;
      TimerTextView timerTextView = (TimerTextView) rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvCount;
      TextView countTextView = (TextView) rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      return new LayoutFragmentDecorateBinding(contentLayout, timerLayout, img1,
          imgHomeListTop, listHomeTab, contentLayout, tabRefreshLayout, timerTextView, countTextView);
    }
    // getResourceName returns the full package:type/entry name for the id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
