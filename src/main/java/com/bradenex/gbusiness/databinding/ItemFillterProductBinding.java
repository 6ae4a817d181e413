/*
 * Uses plain view binding for the item_fillter_product row. inflate builds the layout, and bind
 * looks up its two child views by id. The result holds the root LinearLayout, the check image and
 * the text view; if either child is absent, bind throws instead.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemFillterProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final GhtkTextView textTypeFillter;

    private ItemFillterProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
        @NonNull GhtkTextView textTypeFillter) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.textTypeFillter = textTypeFillter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFillterProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFillterProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so root is the row itself; it is attached by hand below.
        View root = inflater.inflate(R.layout.item_fillter_product, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFillterProductBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that view's id, so the error names the
        // first missing view. Views are checked in order: img_check, then textTypeFillter.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.textTypeFillter;
            GhtkTextView textTypeFillter = ViewBindings.findChildViewById(rootView, id);
            if (textTypeFillter == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemFillterProductBinding((LinearLayout) rootView, imgCheck,
                textTypeFillter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a row without img_check fails with the full resource name of that id in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
