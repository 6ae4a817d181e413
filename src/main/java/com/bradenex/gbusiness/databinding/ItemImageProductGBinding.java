/*
 * Holds typed references to the six child views of item_image_product_g under its LinearLayout
 * root: two ImageViews, a RecyclerView, an inner LinearLayout and two GhtkTextViews. The
 * one-argument inflate forwards with no parent. The three-argument form inflates detached,
 * optionally adds the result to parent, and always ends in bind. bind resolves the six IDs one
 * after another and stops at the first one absent, so a binding object exists only when every view
 * was found.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemImageProductGBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imBackgroundCheck;

    @NonNull
    public final ImageView imCheckBox;

    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView; it is only referenced.
     */
    @NonNull
    public final RecyclerView imageRv;

    @NonNull
    public final LinearLayout linearItemImage;

    @NonNull
    public final GhtkTextView txtNameProduct;

    @NonNull
    public final GhtkTextView txtTag;

    private ItemImageProductGBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imBackgroundCheck, @NonNull ImageView imCheckBox,
            @NonNull RecyclerView imageRv, @NonNull LinearLayout linearItemImage,
            @NonNull GhtkTextView txtNameProduct, @NonNull GhtkTextView txtTag) {
        this.rootView = rootView;
        this.imBackgroundCheck = imBackgroundCheck;
        this.imCheckBox = imCheckBox;
        this.imageRv = imageRv;
        this.linearItemImage = linearItemImage;
        this.txtNameProduct = txtNameProduct;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageProductGBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageProductGBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params, while false keeps the returned view as the item
        // root. The addView below attaches it, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_image_product_g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageProductGBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the one just tried. For example, if
        // im_checkBox is missing, the message names it and the four later IDs are never checked.
        missingId: {
            id = R.id.im_background_check;
            ImageView imBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
            if (imBackgroundCheck == null) {
                break missingId;
            }

            id = R.id.im_checkBox;
            ImageView imCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (imCheckBox == null) {
                break missingId;
            }

            id = R.id.image_rv;
            RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
            if (imageRv == null) {
                break missingId;
            }

            id = R.id.linear_item_image;
            LinearLayout linearItemImage = ViewBindings.findChildViewById(rootView, id);
            if (linearItemImage == null) {
                break missingId;
            }

            id = R.id.txt_name_product;
            GhtkTextView txtNameProduct = ViewBindings.findChildViewById(rootView, id);
            if (txtNameProduct == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            GhtkTextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            // Arguments follow constructor order. The root is cast to LinearLayout, so a different
            // root type throws ClassCastException.
            return new ItemImageProductGBinding((LinearLayout) rootView, imBackgroundCheck,
                    imCheckBox, imageRv, linearItemImage, txtNameProduct, txtTag);
        }
        // getResourceName converts the numeric ID to its full resource name for the message; the
        // exception is a NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
