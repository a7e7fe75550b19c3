/*
 * Binds the views of the age dialog layout to typed fields, so callers can reach them without
 * their own lookups. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or they call bind directly on a view tree already built. bind finds the recycler
 * view, close image, confirm text and label in turn, and fails on the first one absent.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView ageRecyclerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView label1;

  private DialogAgeBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView ageRecyclerView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView label1) {
    this.root = root;
    this.ageRecyclerView = ageRecyclerView;
    this.close = close;
    this.confirm = confirm;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching, if asked for, is
    // done separately below.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.dialog_age, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ageRecyclerView;
      RecyclerView ageRecyclerView = (RecyclerView) rootView.findViewById(id);
      // If this lookup fails, id still holds R.id.ageRecyclerView, so the error names that view;
      // if close is absent instead, id has moved on to R.id.close.
      if (ageRecyclerView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.label_1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      return new DialogAgeBinding((ConstraintLayout) rootView, ageRecyclerView, close, confirm,
          label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
