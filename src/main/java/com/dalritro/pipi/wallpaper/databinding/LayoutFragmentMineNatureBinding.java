/*
 * Keeps typed references to the twenty-eight child views of the layout_fragment_mine_nature
 * layout, whose root is a NestedScrollView. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id in a fixed order and hands them all to the private
 * constructor, so an instance exists only once every lookup has succeeded. If a child is absent,
 * bind throws before any instance is made and reports the first missing id. Callers read the
 * public final fields to change views, and getRoot returns the scroll view that was passed to
 * bind.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;

public final class LayoutFragmentMineNatureBinding implements ViewBinding {
    /**
     * Private so that callers reach the root only through getRoot, which returns it typed as
     * NestedScrollView rather than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout mineVipLayout;

    @NonNull
    public final ConstraintLayout setLayout;

    @NonNull
    public final ConstraintLayout switchLayout;

    @NonNull
    public final ConstraintLayout usedLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on one of these three fields shows or hides that whole set at once rather than
     * view by view.
     */
    @NonNull
    public final Group mineLoginGroup;

    @NonNull
    public final Group mineNoVipGroup;

    @NonNull
    public final Group mineVipGroup;

    @NonNull
    public final ImageView image31;

    @NonNull
    public final ImageView image32;

    @NonNull
    public final ImageView image41;

    @NonNull
    public final ImageView image42;

    @NonNull
    public final ImageView image51;

    @NonNull
    public final ImageView image52;

    @NonNull
    public final ImageView mineAttentionImage;

    @NonNull
    public final ImageView mineCollectImage;

    @NonNull
    public final ImageView mineDownloadImage;

    /**
     * Typed as CircleImageView rather than ImageView, so the layout must declare that widget under
     * imgMineHead; otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircleImageView mineHeadImage;

    @NonNull
    public final ImageView mineLikeImage;

    @NonNull
    public final ImageView openVipImage;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final TextView grantVipText;

    @NonNull
    public final TextView mineAttentionText;

    @NonNull
    public final TextView mineCollectText;

    @NonNull
    public final TextView mineDownloadText;

    @NonNull
    public final TextView mineLikeText;

    @NonNull
    public final TextView mineNameText;

    @NonNull
    public final TextView mineRenewVipText;

    private LayoutFragmentMineNatureBinding(@NonNull NestedScrollView rootView,
        @NonNull ConstraintLayout mineVipLayout, @NonNull ConstraintLayout setLayout,
        @NonNull ConstraintLayout switchLayout, @NonNull ConstraintLayout usedLayout,
        @NonNull FrameLayout frameLayout1, @NonNull Group mineLoginGroup,
        @NonNull Group mineNoVipGroup, @NonNull Group mineVipGroup, @NonNull ImageView image31,
        @NonNull ImageView image32, @NonNull ImageView image41, @NonNull ImageView image42,
        @NonNull ImageView image51, @NonNull ImageView image52, @NonNull ImageView mineAttentionImage,
        @NonNull ImageView mineCollectImage, @NonNull ImageView mineDownloadImage,
        @NonNull CircleImageView mineHeadImage, @NonNull ImageView mineLikeImage,
        @NonNull ImageView openVipImage, @NonNull ImageView vipImage,
        @NonNull TextView grantVipText, @NonNull TextView mineAttentionText,
        @NonNull TextView mineCollectText, @NonNull TextView mineDownloadText,
        @NonNull TextView mineLikeText, @NonNull TextView mineNameText,
        @NonNull TextView mineRenewVipText) {
        this.rootView = rootView;
        this.mineVipLayout = mineVipLayout;
        this.setLayout = setLayout;
        this.switchLayout = switchLayout;
        this.usedLayout = usedLayout;
        this.frameLayout1 = frameLayout1;
        this.mineLoginGroup = mineLoginGroup;
        this.mineNoVipGroup = mineNoVipGroup;
        this.mineVipGroup = mineVipGroup;
        this.image31 = image31;
        this.image32 = image32;
        this.image41 = image41;
        this.image42 = image42;
        this.image51 = image51;
        this.image52 = image52;
        this.mineAttentionImage = mineAttentionImage;
        this.mineCollectImage = mineCollectImage;
        this.mineDownloadImage = mineDownloadImage;
        this.mineHeadImage = mineHeadImage;
        this.mineLikeImage = mineLikeImage;
        this.openVipImage = openVipImage;
        this.vipImage = vipImage;
        this.grantVipText = grantVipText;
        this.mineAttentionText = mineAttentionText;
        this.mineCollectText = mineCollectText;
        this.mineDownloadText = mineDownloadText;
        this.mineLikeText = mineLikeText;
        this.mineNameText = mineNameText;
        this.mineRenewVipText = mineRenewVipText;
    }

    /**
     * Returns the same view that bind received, cast to NestedScrollView, so repeated calls give
     * the same object.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the tree gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static LayoutFragmentMineNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the tree from layout_fragment_mine_nature and binds it; parent may be null only when
     * attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static LayoutFragmentMineNatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, which is what bind needs; a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.layout_fragment_mine_nature, parent, false);
        // Attaching is done by hand after inflation so that root stays the layout's own root; with
        // attachToParent true and a null parent this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a NestedScrollView and that holds all twenty-eight ids,
     * so a tree inflated elsewhere can be bound as well as one made by inflate.
     */
    @NonNull
    public static LayoutFragmentMineNatureBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break leaves the block, it still
        // holds the id of the lookup that failed.
        int id;
        // Each lookup assigns id first, then breaks out of this block on null; reaching the end of
        // the block means every view was found, and the method returns from inside it. For
        // example, if only imgMineHead is absent, the seventeen earlier lookups succeed, the
        // eighteenth breaks with id set to imgMineHead's id, and the message below ends with that
        // resource's name.
        missingId: {
            id = R.id.clMineVip;
            ConstraintLayout mineVipLayout = rootView.findViewById(id);
            if (mineVipLayout == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.clSet;
            ConstraintLayout setLayout = rootView.findViewById(id);
            if (setLayout == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.clSwitch;
            ConstraintLayout switchLayout = rootView.findViewById(id);
            if (switchLayout == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.clUsed;
            ConstraintLayout usedLayout = rootView.findViewById(id);
            if (usedLayout == null) {
                break missingId;
            }

            id = R.id.fl1;
            FrameLayout frameLayout1 = rootView.findViewById(id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.gpMineLogin;
            Group mineLoginGroup = rootView.findViewById(id);
            if (mineLoginGroup == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.gpMineNoVip;
            Group mineNoVipGroup = rootView.findViewById(id);
            if (mineNoVipGroup == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.gpMineVip;
            Group mineVipGroup = rootView.findViewById(id);
            if (mineVipGroup == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.img31;
            ImageView image31 = rootView.findViewById(id);
            if (image31 == null) {
                break missingId;
            }

            id = R.id.img32;
            ImageView image32 = rootView.findViewById(id);
            if (image32 == null) {
                break missingId;
            }

            id = R.id.img41;
            ImageView image41 = rootView.findViewById(id);
            if (image41 == null) {
                break missingId;
            }

            id = R.id.img42;
            ImageView image42 = rootView.findViewById(id);
            if (image42 == null) {
                break missingId;
            }

            id = R.id.img51;
            ImageView image51 = rootView.findViewById(id);
            if (image51 == null) {
                break missingId;
            }

            id = R.id.img52;
            ImageView image52 = rootView.findViewById(id);
            if (image52 == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgMineAttention;
            ImageView mineAttentionImage = rootView.findViewById(id);
            if (mineAttentionImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgMineCollect;
            ImageView mineCollectImage = rootView.findViewById(id);
            if (mineCollectImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgMineDownload;
            ImageView mineDownloadImage = rootView.findViewById(id);
            if (mineDownloadImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgMineHead;
            // findViewById returns a generic type, so the cast to CircleImageView happens at this
            // assignment and fails here if the view is of another class.
            CircleImageView mineHeadImage = rootView.findViewById(id);
            if (mineHeadImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgMineLike;
            ImageView mineLikeImage = rootView.findViewById(id);
            if (mineLikeImage == null) {
                break missingId;
            }

            id = R.id.imgOpenVip;
            ImageView openVipImage = rootView.findViewById(id);
            if (openVipImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.imgVip;
            ImageView vipImage = rootView.findViewById(id);
            if (vipImage == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvGrantVip;
            TextView grantVipText = rootView.findViewById(id);
            if (grantVipText == null) {
                break missingId;
            }

            id = R.id.tvMineAttention;
            TextView mineAttentionText = rootView.findViewById(id);
            if (mineAttentionText == null) {
                break missingId;
            }

            id = R.id.tvMineCollect;
            TextView mineCollectText = rootView.findViewById(id);
            if (mineCollectText == null) {
                break missingId;
            }

            id = R.id.tvMineDownload;
            TextView mineDownloadText = rootView.findViewById(id);
            if (mineDownloadText == null) {
                break missingId;
            }

            id = R.id.tvMineLike;
            TextView mineLikeText = rootView.findViewById(id);
            if (mineLikeText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvMineName;
            TextView mineNameText = rootView.findViewById(id);
            if (mineNameText == null) {
                break missingId;
            }

            id = com.mmdt.wallpaper.R.id.tvMineRenewVip;
            TextView mineRenewVipText = rootView.findViewById(id);
            if (mineRenewVipText == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if rootView is not a NestedScrollView; it
            // runs only after every child lookup has passed.
            return new LayoutFragmentMineNatureBinding((NestedScrollView) rootView, mineVipLayout,
                setLayout, switchLayout, usedLayout, frameLayout1, mineLoginGroup, mineNoVipGroup,
                mineVipGroup, image31, image32, image41, image42, image51, image52,
                mineAttentionImage, mineCollectImage, mineDownloadImage, mineHeadImage,
                mineLikeImage, openVipImage, vipImage, grantVipText, mineAttentionText,
                mineCollectText, mineDownloadText, mineLikeText, mineNameText, mineRenewVipText);
        }
        // Turns the failing id into its full resource name, in the form package:id/entry, so the
        // error names the missing view rather than a bare number; getResourceName throws
        // NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers catching that type also catch a missing
        // view; the message is the decoded fixed prefix followed by the resource name.
        throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
    }
}
