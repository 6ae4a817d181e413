/*
 * Inflates the item_seach_product_name_g layout, or binds a view tree that already exists, and
 * keeps typed references to its LinearLayout root and three required descendants. Both inflate
 * overloads end in bind. bind looks up each child by ID and throws a NullPointerException naming
 * the first ID it cannot find, so a constructed instance never holds a null view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSeachProductNameGBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView countImages;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final GhtkTextView nameProductText;

    private ItemSeachProductNameGBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkTextView countImages, @NonNull LinearLayout linear,
            @NonNull GhtkTextView nameProductText) {
        this.rootView = rootView;
        this.countImages = countImages;
        this.linear = linear;
        this.nameProductText = nameProductText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeachProductNameGBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params and stays detached, so the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeachProductNameGBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attachment happens below only on request, and attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_seach_product_name_g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeachProductNameGBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id always holds
        // the ID last tried, so the message names the first missing view; if count_images is
        // absent, the lookups for linear and name_product_text never run.
        missingId: {
            id = R.id.count_images;
            // findChildViewById returns its generic type unchecked, so a view with this ID but of
            // another class fails with ClassCastException here rather than producing null.
            GhtkTextView countImages = ViewBindings.findChildViewById(rootView, id);
            if (countImages == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.name_product_text;
            GhtkTextView nameProductText = ViewBindings.findChildViewById(rootView, id);
            if (nameProductText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemSeachProductNameGBinding((LinearLayout) rootView, countImages, linear,
                    nameProductText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
