/*
 * Binds the p_item_attr_suggestion layout to its single text view, so a caller gets a checked,
 * typed reference in one call. inflate creates the view tree and passes it to bind, which fails
 * fast if the text view is absent.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for {@link R.layout#p_item_attr_suggestion} layout.
 */
public final class PItemAttrSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView infoCustomerTv;

    private PItemAttrSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkTextView infoCustomerTv) {
        this.rootView = rootView;
        this.infoCustomerTv = infoCustomerTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PItemAttrSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PItemAttrSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only provides layout params for the root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.p_item_attr_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PItemAttrSuggestionBinding bind(@NonNull View rootView) {
        // With only one required view, a direct null check is enough and no labeled block is
        // needed to track which id failed.
        int id = R.id.info_customer_tv;
        GhtkTextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
        if (infoCustomerTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The inflated root must be a LinearLayout, otherwise this cast throws a
        // ClassCastException.
        return new PItemAttrSuggestionBinding((LinearLayout) rootView, infoCustomerTv);
    }
}
