/*
 * Binds fragment_nature_magic_item_layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and a no-network section whose container, image and two texts are bound as
 * separate flat fields. Unlike the landing item binding, the clNoNetRoot section is not wrapped in
 * a nested binding; its children are found directly from the root by id. bind checks six ids in a
 * fixed order and throws a NullPointerException naming the first one missing. Both inflate
 * overloads delegate to bind after inflating.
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

import unnamed.StringDecoder;

public final class FragmentNatureMagicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Container of the no-network views. Its children are found by searching from the root, not from
   * this container.
   */
  @NonNull
  public final ConstraintLayout noNetRoot;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final RecyclerView magicRecyclerView;

  @NonNull
  public final SmartRefreshLayout magicRefreshLayout;

  @NonNull
  public final TextView noNetText1;

  @NonNull
  public final TextView noNetText2;

  private FragmentNatureMagicItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout noNetRoot, @NonNull ImageView noNetImage,
      @NonNull RecyclerView magicRecyclerView, @NonNull SmartRefreshLayout magicRefreshLayout,
      @NonNull TextView noNetText1, @NonNull TextView noNetText2) {
    this.rootLayout = rootLayout;
    this.noNetRoot = noNetRoot;
    this.noNetImage = noNetImage;
    this.magicRecyclerView = magicRecyclerView;
    this.magicRefreshLayout = magicRefreshLayout;
    this.noNetText1 = noNetText1;
    this.noNetText2 = noNetText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNatureMagicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatureMagicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, and addView below attaches the view. A
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nature_magic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatureMagicItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      // findViewById searches the whole subtree, so the later lookups succeed wherever their views
      // sit under the root.
      ConstraintLayout noNetRoot = rootView.findViewById(id);
      if (noNetRoot == null) {
        break missingId;
      }

      // imgNoNet, tvNoNet1 and tvNoNet2 come from this package's R, while the other ids use
      // com.mmdt.wallpaper.R.
      id = R.id.imgNoNet;
      ImageView noNetImage = rootView.findViewById(id);
      if (noNetImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.recyclerViewMagic;
      RecyclerView magicRecyclerView = rootView.findViewById(id);
      if (magicRecyclerView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.refreshMagic;
      // Lookups run in this order, so if both refreshMagic and tvNoNet2 are missing, the error
      // names refreshMagic.
      SmartRefreshLayout magicRefreshLayout = rootView.findViewById(id);
      if (magicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView noNetText1 = rootView.findViewById(id);
      if (noNetText1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView noNetText2 = rootView.findViewById(id);
      if (noNetText2 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentNatureMagicItemLayoutBinding((ConstraintLayout) rootView, noNetRoot,
          noNetImage, magicRecyclerView, magicRefreshLayout, noNetText1, noNetText2);
    }
    // id still holds the id whose lookup failed; its resource name is appended to the decoded
    // message to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
