/*
 * Wraps the row_copy_order layout, a LinearLayout root holding four GhtkTextView labels and one
 * FrameLayout, and gives callers typed references to those five children. Both inflate overloads
 * end in bind. bind looks up each child by resource ID under the root and builds the binding only
 * when all five are found; otherwise it throws, naming the first absent ID. Fields are final and
 * set once in the private constructor, so a row can keep one binding and reuse its fields without
 * repeating the lookups.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowCopyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView rowCopyOrderAddressTv;

    @NonNull
    public final GhtkTextView rowCopyOrderPayTv;

    @NonNull
    public final GhtkTextView rowCopyOrderProductTv;

    @NonNull
    public final GhtkTextView rowCopyOrderTitleTv;

    @NonNull
    public final FrameLayout updateOrderBt;

    /**
     * Private so that only bind creates instances, which means every field was checked non-null
     * before it is stored here.
     */
    private RowCopyOrderBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView rowCopyOrderAddressTv,
            @NonNull GhtkTextView rowCopyOrderPayTv, @NonNull GhtkTextView rowCopyOrderProductTv,
            @NonNull GhtkTextView rowCopyOrderTitleTv, @NonNull FrameLayout updateOrderBt) {
        this.rootView = rootView;
        this.rowCopyOrderAddressTv = rowCopyOrderAddressTv;
        this.rowCopyOrderPayTv = rowCopyOrderPayTv;
        this.rowCopyOrderProductTv = rowCopyOrderProductTv;
        this.rowCopyOrderTitleTv = rowCopyOrderTitleTv;
        this.updateOrderBt = updateOrderBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCopyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from any container;
        // inside a list or ViewGroup use the three-argument form so the parent's params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCopyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached (false) and adds the view by hand below, so parent only
        // supplies layout params; passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.row_copy_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCopyOrderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        missingId: {
            id = R.id.row_copy_order_address_tv;
            GhtkTextView rowCopyOrderAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (rowCopyOrderAddressTv == null) {
                break missingId;
            }

            id = R.id.row_copy_order_pay_tv;
            GhtkTextView rowCopyOrderPayTv = ViewBindings.findChildViewById(rootView, id);
            if (rowCopyOrderPayTv == null) {
                break missingId;
            }

            id = R.id.row_copy_order_product_tv;
            GhtkTextView rowCopyOrderProductTv = ViewBindings.findChildViewById(rootView, id);
            if (rowCopyOrderProductTv == null) {
                break missingId;
            }

            id = R.id.row_copy_order_title_tv;
            GhtkTextView rowCopyOrderTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (rowCopyOrderTitleTv == null) {
                break missingId;
            }

            id = R.id.update_order_bt;
            FrameLayout updateOrderBt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderBt == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a layout with a different root type fails this cast
            // with ClassCastException instead of the missing-view error.
            return new RowCopyOrderBinding((LinearLayout) rootView, rowCopyOrderAddressTv, rowCopyOrderPayTv,
                    rowCopyOrderProductTv, rowCopyOrderTitleTv, updateOrderBt);
        }
        // getResourceName turns the int ID into its full resource name, for example one ending in
        // id/row_copy_order_pay_tv. Because the checks run in a fixed order, only the first absent
        // view is reported when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
