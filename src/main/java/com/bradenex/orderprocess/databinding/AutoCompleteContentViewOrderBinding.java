/*
 * Wraps the auto_complete_content_view_order layout, whose LinearLayout root must contain a
 * RecyclerView with id rvProduct. The inflate overloads inflate the layout and pass the root to
 * bind, which returns the binding or throws if that view is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class AutoCompleteContentViewOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvProduct;

    private AutoCompleteContentViewOrderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoCompleteContentViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoCompleteContentViewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, while a parent still supplies
        // its layout params; attaching happens by hand.
        View root = inflater.inflate(R.layout.auto_complete_content_view_order, parent, false);
        if (attachToParent) {
            // parent must not be null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoCompleteContentViewOrderBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, this block can only be left with id set to R.id.rvProduct.
        missingId: {
            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AutoCompleteContentViewOrderBinding((LinearLayout) rootView, rvProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
