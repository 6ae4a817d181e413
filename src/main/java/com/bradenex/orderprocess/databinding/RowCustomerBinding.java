/*
 * Wraps the row_customer layout, whose LinearLayout root holds a single GhtkTextView exposed as
 * rowCustomerTextView. Both inflate overloads delegate to bind, which finds that one child by ID
 * and throws NullPointerException carrying its resource name if it is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView rowCustomerTextView;

    /**
     * Private, so bind is the only path to an instance, and it runs only after the text view was
     * found.
     */
    private RowCustomerBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView rowCustomerTextView) {
        this.rootView = rootView;
        this.rowCustomerTextView = rowCustomerTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root to parent only when asked; attaching therefore needs
        // a non-null parent, and a null parent just means no container layout params.
        View root = inflater.inflate(R.layout.row_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        missingId: {
            id = R.id.row_customer_text_view;
            GhtkTextView rowCustomerTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowCustomerTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new RowCustomerBinding((LinearLayout) rootView, rowCustomerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
