/*
 * Wraps the row_new_order_info_package layout: a LinearLayout root holding an
 * AutoCompleteTextViewShowAll name field, GhtkEditText fields for quantity and weight, and four
 * GhtkTextView labels. Both inflate overloads end in bind. bind looks up the seven children by
 * resource ID in a fixed order and constructs the binding only if all of them exist. Otherwise it
 * throws NullPointerException naming the first missing ID. The fields are final, so one binding
 * per row can be kept and reused.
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
import com.bradenex.orderprocess.fragment.AutoCompleteTextViewShowAll;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class RowNewOrderInfoPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the AutoCompleteTextViewShowAll class, so the layout must declare that class (or a
     * subclass) under edit_name. Another view type there makes the lookup in bind throw
     * ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextViewShowAll editName;

    @NonNull
    public final GhtkEditText editQuantity;

    @NonNull
    public final GhtkEditText editWeight;

    /**
     * Here the delete control is a GhtkTextView, while RowNewOrderProductBinding exposes a field
     * of the same name as a RelativeLayout. Code shared between the two rows cannot treat these
     * fields as the same type.
     */
    @NonNull
    public final GhtkTextView rowOrderInfoPackageBtDelete;

    @NonNull
    public final GhtkTextView rowOrderInfoPackageTvWeight;

    @NonNull
    public final GhtkTextView textView4;

    @NonNull
    public final GhtkTextView txtOrder;

    /**
     * Private, so instances come only from bind, after all seven null checks have passed.
     */
    private RowNewOrderInfoPackageBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextViewShowAll editName, @NonNull GhtkEditText editQuantity,
            @NonNull GhtkEditText editWeight, @NonNull GhtkTextView rowOrderInfoPackageBtDelete,
            @NonNull GhtkTextView rowOrderInfoPackageTvWeight, @NonNull GhtkTextView textView4,
            @NonNull GhtkTextView txtOrder) {
        this.rootView = rootView;
        this.editName = editName;
        this.editQuantity = editQuantity;
        this.editWeight = editWeight;
        this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
        this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
        this.textView4 = textView4;
        this.txtOrder = txtOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNewOrderInfoPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNewOrderInfoPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterward when requested.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.row_new_order_info_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNewOrderInfoPackageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        // Each findChildViewById call infers its type from the variable, so the lookup both finds
        // and casts the child. A missing view breaks out; a view of the wrong class throws
        // ClassCastException.
        missingId: {
            id = R.id.edit_name;
            AutoCompleteTextViewShowAll editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_quantity;
            GhtkEditText editQuantity = ViewBindings.findChildViewById(rootView, id);
            if (editQuantity == null) {
                break missingId;
            }

            id = R.id.edit_weight;
            GhtkEditText editWeight = ViewBindings.findChildViewById(rootView, id);
            if (editWeight == null) {
                break missingId;
            }

            id = R.id.row_order_info_package_bt_delete;
            GhtkTextView rowOrderInfoPackageBtDelete = ViewBindings.findChildViewById(rootView, id);
            if (rowOrderInfoPackageBtDelete == null) {
                break missingId;
            }

            id = R.id.row_order_info_package_tv_weight;
            GhtkTextView rowOrderInfoPackageTvWeight = ViewBindings.findChildViewById(rootView, id);
            if (rowOrderInfoPackageTvWeight == null) {
                break missingId;
            }

            // textView4 and txtOrder are required like the other children. A layout change that
            // drops either one makes bind throw even though nothing else uses them here.
            id = R.id.textView4;
            GhtkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.txt_order;
            GhtkTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtOrder == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed. The cast fixes the layout's root type to
            // LinearLayout.
            return new RowNewOrderInfoPackageBinding((LinearLayout) rootView, editName, editQuantity, editWeight,
                    rowOrderInfoPackageBtDelete, rowOrderInfoPackageTvWeight, textView4, txtOrder);
        }
        // The resource name of the first absent ID is appended to the message. For example, a
        // layout without edit_weight reports that ID even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
