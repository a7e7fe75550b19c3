/*
 * Holds typed references to the views of the fragment_widget layout, so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and hand the new view to bind. bind
 * finds each child by id, stops at the first one that is absent, and otherwise builds one instance
 * with final fields holding all of them. The status bar view is not stored raw; it is wrapped by
 * IncludeLayoutStatusBarBinding.bind.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentWidgetBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to RelativeLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Built from the view found under the includeStatusBar id, not the raw view itself.
   */
  @NonNull
  public final IncludeLayoutStatusBarBinding includeStatusBar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentWidgetBinding(@NonNull RelativeLayout root,
      @NonNull IncludeLayoutStatusBarBinding includeStatusBar, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll8, @NonNull LinearLayout ll9, @NonNull LinearLayout llCourse,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.root = root;
    this.includeStatusBar = includeStatusBar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llCourse = llCourse;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root to a view tree
   * itself.
   */
  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout params, while adding is
    // done below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path, so reaching the return means
    // every view was found. Checks run in field order and only the first absent id is reported: if
    // ll3 and tv2 are both absent, the message names ll3.
    missingId: {
      id = R.id.includeStatusBar;
      View includeStatusBar = rootView.findViewById(id);
      if (includeStatusBar == null) {
        break missingId;
      }
      IncludeLayoutStatusBarBinding binding_includeStatusBar = IncludeLayoutStatusBarBinding.bind(includeStatusBar);

      id = com.mmdt.wallpaper.R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll4;
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll5;
      LinearLayout ll5 = (LinearLayout) rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll6;
      LinearLayout ll6 = (LinearLayout) rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll7;
      LinearLayout ll7 = (LinearLayout) rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll8;
      LinearLayout ll8 = (LinearLayout) rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.ll9;
      LinearLayout ll9 = (LinearLayout) rootView.findViewById(id);
      if (ll9 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llCourse;
      LinearLayout llCourse = (LinearLayout) rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up.
      return new FragmentWidgetBinding((RelativeLayout) rootView, binding_includeStatusBar, ll1,
          ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llCourse, rlTitle, tv1, tv2, tv3, tv4);
    }
    // Turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text decoded by StringDecoder followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
