/*
 * View binding for item_product_in_combo_order, whose root is a LinearLayout holding one required
 * GhtkTextView. inflate builds the layout detached, adds it to the parent if asked, and then hands
 * the root to bind. bind looks up tvContent and throws if it cannot be found.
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

public final class ItemProductInComboOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView tvContent;

    private ItemProductInComboOrderBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductInComboOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductInComboOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive layout params from
        // it. The view is added only when requested, so the parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_in_combo_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductInComboOrderBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the root's children, not the root itself. id holds the id
        // being tried, so the failure path can name it.
        missingId: {
            id = R.id.tvContent;
            GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new ItemProductInComboOrderBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message contains the full resource name of the missing id, for example the entry for
        // tvContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
