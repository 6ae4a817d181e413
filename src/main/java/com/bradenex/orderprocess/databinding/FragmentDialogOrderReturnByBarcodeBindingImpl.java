/*
 * Binds the order-return-by-barcode dialog layout. The constructor maps the inflated view tree
 * into an array using the id-to-index table below, hands the nine child views to the parent
 * binding, and marks everything dirty. There are no variables or observable fields, so the only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it. A rebind therefore does no view work beyond clearing the flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDialogOrderReturnByBarcodeBindingImpl extends FragmentDialogOrderReturnByBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array index for each view id. Index 0 is kept for the root ConstraintLayout,
        // so the table starts at 1 and mapBindings is asked for 10 slots (the root plus nine
        // views).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.scanner_view_zxing, 3);
        sViewsWithIds.put(R.id.imv_flash, 4);
        sViewsWithIds.put(R.id.rl_header_code_list, 5);
        sViewsWithIds.put(R.id.tv_delete_all, 6);
        sViewsWithIds.put(R.id.rv_code_list, 7);
        sViewsWithIds.put(R.id.tv_message_scanner, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOrderReturnByBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogOrderReturnByBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields. The casts pick array slots in the
        // order the parent constructor declares its views: slot 2 (imv_close) is passed first,
        // although rl_header holds slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 so the first executeBindings pass runs. The field initializer has already
        // run by this point, so this replaces its all-ones value with 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
