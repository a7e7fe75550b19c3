/*
 * Binds the layout_magic_home_tab layout to typed fields: two images, a text view and a recycler
 * view under a ConstraintLayout root. Either inflate builds the view tree and passes it to bind,
 * or a caller passes an already inflated root straight to bind. bind finds each child by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, naming the
 * first id that was not found.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutMagicHomeTabBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRoot, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMagicHome;

  @NonNull
  public final TextView explainMagicHome;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView magicHomeRecyclerView;

  @NonNull
  public final ImageView moreMagicHome;

  private LayoutMagicHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgMagicHome, @NonNull TextView explainMagicHome,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView magicHomeRecyclerView,
      @NonNull ImageView moreMagicHome) {
    this.rootView = rootView;
    this.bgMagicHome = bgMagicHome;
    this.explainMagicHome = explainMagicHome;
    this.layoutRoot = layoutRoot;
    this.magicHomeRecyclerView = magicHomeRecyclerView;
    this.moreMagicHome = moreMagicHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_magic_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bgMagicHome;
      ImageView bgMagicHome = (ImageView) rootView.findViewById(id);
      if (bgMagicHome == null) {
        break missingId;
      }

      id = R.id.explainMagicHome;
      TextView explainMagicHome = (TextView) rootView.findViewById(id);
      if (explainMagicHome == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so it needs no lookup and has no missing-id case; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = com.mmdt.wallpaper.R.id.magicHomeRecyclerView;
      RecyclerView magicHomeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (magicHomeRecyclerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.moreMagicHome;
      ImageView moreMagicHome = (ImageView) rootView.findViewById(id);
      if (moreMagicHome == null) {
        break missingId;
      }

      return new LayoutMagicHomeTabBinding((ConstraintLayout) rootView, bgMagicHome,
          explainMagicHome, layoutRoot, magicHomeRecyclerView, moreMagicHome);
    }
    // Reached only through a break, so id holds the id that was not found; if only the text view
    // is absent, id is R.id.explainMagicHome.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
