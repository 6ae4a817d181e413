/*
 * Binds the p_item_circulation_product_layout layout to one arrow image and three text views,
 * giving a caller typed, non-null references in a single call. inflate creates the view tree and
 * passes it to bind. bind searches below the root for each id in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. Once built, the object only holds
 * references and keeps no other state.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for {@link R.layout#p_item_circulation_product_layout} layout.
 */
public final class PItemCirculationProductLayoutBinding implements ViewBinding {
    /**
     * Private; callers reach the top-level LinearLayout only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowShowDetailProductIv;

    @NonNull
    public final GhtkTextView numberOfProductTv;

    @NonNull
    public final GhtkTextView productIdTv;

    @NonNull
    public final GhtkTextView productNameTv;

    /**
     * Reached only from bind after all four lookups succeed, so each public field is a found view.
     */
    private PItemCirculationProductLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowShowDetailProductIv, @NonNull GhtkTextView numberOfProductTv,
            @NonNull GhtkTextView productIdTv, @NonNull GhtkTextView productNameTv) {
        this.rootView = rootView;
        this.arrowShowDetailProductIv = arrowShowDetailProductIv;
        this.numberOfProductTv = numberOfProductTv;
        this.productIdTv = productIdTv;
        this.productNameTv = productNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PItemCirculationProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PItemCirculationProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. A non-null parent still provides layout
        // params, and attachToParent true requires that parent to be non-null for addView.
        View root = inflater.inflate(R.layout.p_item_circulation_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PItemCirculationProductLayoutBinding bind(@NonNull View rootView) {
        // Records the id being searched, so the exception reports the view that was missing rather
        // than a fixed one.
        int id;
        missingId: {
            // The order here decides the error: with the arrow present and number_of_product_tv
            // missing, the exception names number_of_product_tv, and the later ids are never
            // checked.
            id = R.id.arrow_show_detail_product_iv;
            ImageView arrowShowDetailProductIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowShowDetailProductIv == null) {
                break missingId;
            }

            id = R.id.number_of_product_tv;
            GhtkTextView numberOfProductTv = ViewBindings.findChildViewById(rootView, id);
            if (numberOfProductTv == null) {
                break missingId;
            }

            id = R.id.product_id_tv;
            GhtkTextView productIdTv = ViewBindings.findChildViewById(rootView, id);
            if (productIdTv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            // All four children exist at this point; the cast still requires the root to be a
            // LinearLayout.
            return new PItemCirculationProductLayoutBinding((LinearLayout) rootView,
                    arrowShowDetailProductIv, numberOfProductTv, productIdTv, productNameTv);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
