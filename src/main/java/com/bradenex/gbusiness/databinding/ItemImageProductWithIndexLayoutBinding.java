/*
 * Binds the item_image_product_with_index_layout layout, pairing its RelativeLayout root with an
 * ImageView, imgIv, and a GhtkTextView, pickedIv. Both inflate overloads end in bind, which finds
 * the two children by ID. It throws with the resource name of the first one missing, and otherwise
 * builds the binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemImageProductWithIndexLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIv;

    /**
     * pickedIv is a text view despite its suffix, so it takes text rather than an image.
     */
    @NonNull
    public final GhtkTextView pickedIv;

    private ItemImageProductWithIndexLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIv, @NonNull GhtkTextView pickedIv) {
        this.rootView = rootView;
        this.imgIv = imgIv;
        this.pickedIv = pickedIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageProductWithIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageProductWithIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so a null parent with attachToParent
        // true makes addView throw.
        View root = inflater.inflate(R.layout.item_image_product_with_index_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageProductWithIndexLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_iv;
            ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.picked_iv;
            GhtkTextView pickedIv = ViewBindings.findChildViewById(rootView, id);
            if (pickedIv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of another type throws
            // ClassCastException.
            return new ItemImageProductWithIndexLayoutBinding((RelativeLayout) rootView, imgIv,
                    pickedIv);
        }
        // Reached only after a break, so id holds the ID that was not found, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
