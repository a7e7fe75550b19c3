/*
 * Holds typed references to the views of the fragment_vip_nature layout, so callers use fields
 * instead of repeated lookups. inflate builds the view tree and passes it to bind. bind looks up
 * twenty child views by id in a fixed order, and only then calls the private constructor, which
 * stores them with the root. inflateDefault is inflate with no parent and no attaching. A binding
 * exists only if every listed view was found; if any is absent, bind throws rather than return a
 * partial binding.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is set once, by the constructor.
 */
public final class FragmentVipNatureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout discountRootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A ConstraintLayout Group is itself a view in the tree. Changing its visibility changes the
   * views it references.
   */
  @NonNull
  public final Group vipGrantGroup;

  @NonNull
  public final Group vipOpenGroup;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView discountDesText;

  @NonNull
  public final TextView discountNumText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView vipAgreementText;

  @NonNull
  public final TextView vipGrantText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View titleView;

  /**
   * Private, so bind is the only caller. bind calls it only after every lookup returned non-null,
   * which is why each field can be marked NonNull.
   */
  private FragmentVipNatureBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout discountRootLayout,
      @NonNull FrameLayout frameContainer, @NonNull Group vipGrantGroup,
      @NonNull Group vipOpenGroup, @NonNull ImageView image01, @NonNull RecyclerView vipList,
      @NonNull LinearLayout timerLayout, @NonNull ScrollView scrollView,
      @NonNull TextView text02, @NonNull TextView text1, @NonNull TextView discountDesText,
      @NonNull TextView discountNumText, @NonNull TextView hourText,
      @NonNull TextView limitTimeText, @NonNull TextView secondText,
      @NonNull TextView vipAgreementText, @NonNull TextView vipGrantText,
      @NonNull View dividerLine, @NonNull View titleView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.discountRootLayout = discountRootLayout;
    this.frameContainer = frameContainer;
    this.vipGrantGroup = vipGrantGroup;
    this.vipOpenGroup = vipOpenGroup;
    this.image01 = image01;
    this.vipList = vipList;
    this.timerLayout = timerLayout;
    this.scrollView = scrollView;
    this.text02 = text02;
    this.text1 = text1;
    this.discountDesText = discountDesText;
    this.discountNumText = discountNumText;
    this.hourText = hourText;
    this.limitTimeText = limitTimeText;
    this.secondText = secondText;
    this.vipAgreementText = vipAgreementText;
    this.vipGrantText = vipGrantText;
    this.dividerLine = dividerLine;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVipNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root itself, though a non-null parent is
    // still used to build the root's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_vip_nature, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is a ConstraintLayout holding these ids, not only
   * on trees made by inflate.
   */
  @NonNull
  public static FragmentVipNatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A labeled block: any failed lookup breaks out past the return and falls through to the throw
    // below, with id still holding the id that failed. For example, if cl1 is found but
    // clDiscountRoot is not, id holds the clDiscountRoot id at the break, so that is the id
    // reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.cl1);
      if (contentLayout == null) {
        break missingId;
      }

      // Ids come from two R classes, this module's own and com.mmdt.wallpaper.R. findViewById only
      // compares the integer values, so both sets must match ids in the inflated layout.
      id = com.mmdt.wallpaper.R.id.clDiscountRoot;
      ConstraintLayout discountRootLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.clDiscountRoot);
      if (discountRootLayout == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout frameContainer = rootView.findViewById(R.id.fl1);
      if (frameContainer == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so Group helpers are found like
      // any other view.
      id = com.mmdt.wallpaper.R.id.gpVipGrant;
      Group vipGrantGroup = rootView.findViewById(com.mmdt.wallpaper.R.id.gpVipGrant);
      if (vipGrantGroup == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.gpVipOpen;
      Group vipOpenGroup = rootView.findViewById(com.mmdt.wallpaper.R.id.gpVipOpen);
      if (vipOpenGroup == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView image01 = rootView.findViewById(R.id.img01);
      if (image01 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listVip;
      RecyclerView vipList = rootView.findViewById(com.mmdt.wallpaper.R.id.listVip);
      if (vipList == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llTimer;
      LinearLayout timerLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.llTimer);
      if (timerLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.slView;
      ScrollView scrollView = rootView.findViewById(com.mmdt.wallpaper.R.id.slView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView text02 = rootView.findViewById(R.id.tv02);
      if (text02 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDiscountDes;
      TextView discountDesText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvDiscountDes);
      if (discountDesText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDiscountNum;
      TextView discountNumText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvDiscountNum);
      if (discountNumText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvHour;
      TextView hourText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvHour);
      if (hourText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvLimitTime;
      TextView limitTimeText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvLimitTime);
      if (limitTimeText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSecond;
      TextView secondText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvSecond);
      if (secondText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipAgreement;
      TextView vipAgreementText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvVipAgreement);
      if (vipAgreementText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipGrant;
      TextView vipGrantText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvVipGrant);
      if (vipGrantText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vLine;
      View dividerLine = rootView.findViewById(com.mmdt.wallpaper.R.id.vLine);
      if (dividerLine == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vTitleView;
      View titleView = rootView.findViewById(com.mmdt.wallpaper.R.id.vTitleView);
      if (titleView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every lookup succeeded.
      return new FragmentVipNatureBinding((ConstraintLayout) rootView, contentLayout,
          discountRootLayout, frameContainer, vipGrantGroup, vipOpenGroup, image01, vipList,
          timerLayout, scrollView, text02, text1, discountDesText, discountNumText, hourText,
          limitTimeText, secondText, vipAgreementText, vipGrantText, dividerLine, titleView);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by the missing view's
    // resource name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }

  @NonNull
  public static FragmentVipNatureBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }
}
