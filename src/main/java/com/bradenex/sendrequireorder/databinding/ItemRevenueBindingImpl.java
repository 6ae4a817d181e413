/*
 * Wires the revenue item layout's views into ItemRevenueBinding and tracks pending rebinds with a
 * single long flag. mapBindings walks the root view and places each view whose id is in the static
 * table into a 20-slot array. The private constructor casts those slots into the superclass order
 * and then calls invalidateAll. invalidateAll and executeBindings write the flag and
 * hasPendingBindings reads it, each under this object's lock. No data variables exist, so a rebind
 * only resets the flag, which starts with all bits set.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bradenex.sendrequireorder.R;

public class ItemRevenueBindingImpl extends ItemRevenueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing beyond the ids below is resolved.
        sIncludes = null;
        // Slot numbers follow the listed order, from 1 to 19; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.rlOrderName, 2);
        sViewsWithIds.put(R.id.notePointTv, 3);
        sViewsWithIds.put(R.id.nameEt, 4);
        sViewsWithIds.put(R.id.clearNameEt, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.iconArrow, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.rlTime, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.arrow1, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.editMoney, 14);
        sViewsWithIds.put(R.id.btnClearMoney, 15);
        sViewsWithIds.put(R.id.rowOrderTv, 16);
        sViewsWithIds.put(R.id.icPlus, 17);
        sViewsWithIds.put(R.id.icClose, 18);
        sViewsWithIds.put(R.id.row_order_info_package_bt_delete_v1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRevenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the 19 ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemRevenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: arrow1 is slot 12 and
        // comes first, and txtName is slot 6 and comes last. The rootView field receives slot 1,
        // which is an inner view and not the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.bradenex.ui.views.CustomSpinner) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // The real root of the tree is kept in a private field, separate from the rootView field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit, and it means all bindings must run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, including the all-bits value the flag starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; with no variables, there are no view updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
