/*
 * Fills ItemProductBillCheckBinding from an inflated view tree. The public constructor collects
 * the root and eight id-tagged children into a nine-slot array, and the private constructor casts
 * each slot to its view type for the parent constructor. Unlike the sibling rows, it keeps no
 * private rootLayout, because the root LinearLayout is exposed as layoutShowDetail. Binding state
 * is only mDirtyFlags: invalidateAll sets it, executeBindings clears it, and both hold the
 * object's lock.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

@SuppressWarnings("unchecked")
public class ItemProductBillCheckBindingImpl extends ItemProductBillCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the private constructor reads; for example, R.id.code_tv
        // maps to 4, and bindings[4] becomes codeTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avt, 1);
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.code_tv, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.leftover_tv, 6);
        sViewsWithIds.put(R.id.tv_amount_left, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    /**
     * With all bits set, the binding is pending from creation until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBillCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductBillCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // layoutShowDetail is bindings[0], the root, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.layoutShowDetail.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind; the views can be used right away because
        // executeBindings writes nothing to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so the 64-bit flag is
            // read and written whole and seen across threads.
            mDirtyFlags = 0;
        }
    }
}
