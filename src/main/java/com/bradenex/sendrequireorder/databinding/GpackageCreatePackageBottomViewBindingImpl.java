/*
 * Concrete binding for the bottom-view layout. It locates the root and six id-bearing views in one
 * pass and hands them to the abstract parent's constructor. No variables or observed fields exist,
 * so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageCreatePackageBottomViewBindingImpl extends GpackageCreatePackageBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings treats no included layouts specially.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is taken by the root, so the
        // ids use 1 to 6. For example, R.id.ll_bottom_button maps to 1, so bindings[1] is cast to
        // LinearLayout and becomes llBottomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_button, 1);
        sViewsWithIds.put(R.id.conditionView, 2);
        sViewsWithIds.put(R.id.ivCheckbox, 3);
        sViewsWithIds.put(R.id.txt_condition, 4);
        sViewsWithIds.put(R.id.btnSaveOrder, 5);
        sViewsWithIds.put(R.id.btnCreateOrder, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GpackageCreatePackageBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, the root plus six mapped views; mapBindings walks root's tree and
        // stores each view at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GpackageCreatePackageBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[6] comes
        // first as btnCreateOrder; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[6]
            , (com.bradenex.ui.views.GhtkButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared, and setRootTag then records
        // this binding on root for later lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks this object, so the check in hasPendingBindings and
        // the reset in executeBindings see a consistent value.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step; no view is updated from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
