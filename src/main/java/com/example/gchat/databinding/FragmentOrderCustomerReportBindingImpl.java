/*
 * Concrete binding for fragment_order_customer_report. A static table gives ten view ids slots 1
 * through 10. The constructor asks mapBindings to fill an 11-slot array from the tree, passes the
 * views to the parent in its parameter order and requests a first pass. No variables or observed
 * fields exist, so a pass only clears the dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentOrderCustomerReportBindingImpl extends FragmentOrderCustomerReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the table, not the order of field names. Slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_positive_ll, 1);
        sViewsWithIds.put(R.id.action_select_happy_ll, 2);
        sViewsWithIds.put(R.id.select_happy_iv, 3);
        sViewsWithIds.put(R.id.view_passive_ll, 4);
        sViewsWithIds.put(R.id.action_select_report_ll, 5);
        sViewsWithIds.put(R.id.select_report_iv, 6);
        sViewsWithIds.put(R.id.input_note_edt, 7);
        sViewsWithIds.put(R.id.listTag, 8);
        sViewsWithIds.put(R.id.action_remove_tv, 9);
        sViewsWithIds.put(R.id.action_confirm_tv, 10);
    }

    public FragmentOrderCustomerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus ten ids, with the highest index being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCustomerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are rearranged to the parent's order. actionConfirmTv comes first but reads
        // slot 10, while parentViewId receives slot 0, which is the root view.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // parentViewId is the root, so this clears the root's plain tag before the binding itself
        // is attached to it.
        this.parentViewId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate, so clearing the flag completes it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
