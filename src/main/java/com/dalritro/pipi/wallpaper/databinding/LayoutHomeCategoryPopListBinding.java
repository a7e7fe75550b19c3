/*
 * Binds a view tree inflated from layout_home_category_pop_list whose root is a ConstraintLayout
 * holding an image, a RecyclerView and a text view. The inflate overloads create the tree and pass
 * it to bind, which fills the three fields or throws NullPointerException naming the first id it
 * cannot find.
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

public final class LayoutHomeCategoryPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHomeCategoryClose;

  @NonNull
  public final RecyclerView listHomeCategoryPop;

  @NonNull
  public final TextView tv1;

  private LayoutHomeCategoryPopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeCategoryClose, @NonNull RecyclerView listHomeCategoryPop,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.imgHomeCategoryClose = imgHomeCategoryClose;
    this.listHomeCategoryPop = listHomeCategoryPop;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.dalritro.pipi.wallpaper.R while the unqualified R here is
    // com.mmdt.wallpaper.R; attaching with a null parent throws at addView.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_home_category_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.imgHomeCategoryClose;
      ImageView imgHomeCategoryClose = rootView.findViewById(id);
      if (imgHomeCategoryClose == null) {
        break missingId;
      }

      id = R.id.listHomeCategoryPop;
      RecyclerView listHomeCategoryPop = rootView.findViewById(id);
      if (listHomeCategoryPop == null) {
        break missingId;
      }

      // tv1 comes from com.dalritro.pipi.wallpaper.R while the other two ids come from
      // com.mmdt.wallpaper.R. Both must match the ids used in the inflated layout.
      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new LayoutHomeCategoryPopListBinding((ConstraintLayout) rootView,
          imgHomeCategoryClose, listHomeCategoryPop, tv1);
    }
    // Resolves the failing int id to its resource name; an id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
