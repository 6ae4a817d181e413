/*
 * Wraps the select_product_popup_main layout, whose root LinearLayout is the only bound view and
 * is exposed both by getRoot and as llParent; inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;

/**
 * A view binding for the layout file R.layout.select_product_popup_main
 */
public final class SelectProductPopupMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    private SelectProductPopupMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent) {
        this.rootView = rootView;
        this.llParent = llParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectProductPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectProductPopupMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_product_popup_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectProductPopupMainBinding bind(@NonNull View rootView) {
        // Needed because no id lookup follows and casting null succeeds in Java, so without this
        // check a null root would yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llParent is the root itself, cast; a root of another type throws ClassCastException.
        LinearLayout llParent = (LinearLayout) rootView;

        return new SelectProductPopupMainBinding((LinearLayout) rootView, llParent);
    }
}
