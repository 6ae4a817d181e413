/*
 * Builds the concrete binding for the customer delivery point layout by walking the inflated tree
 * once and handing each view it finds to the parent constructor. sViewsWithIds gives each view id
 * a slot number, and mapBindings fills an 11-slot array in which slot 0 is the root and slots 1 to
 * 10 are the mapped ids. The private constructor then casts each slot to its field type. There are
 * no variables or observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsScriptViewCustomerDeliveryPointBindingImpl extends BbsScriptViewCustomerDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the private constructor; e.g. R.id.edtPhone
        // goes to slot 5, and bindings[5] becomes edtPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelivery, 1);
        sViewsWithIds.put(R.id.rlExpectDelivery, 2);
        sViewsWithIds.put(R.id.tvDeliveryTime, 3);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.edtNameCustomer, 6);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 7);
        sViewsWithIds.put(R.id.viewCustomer, 8);
        sViewsWithIds.put(R.id.pickAddressView, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }

    public BbsScriptViewCustomerDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one above guideline's slot 10, the largest in sViewsWithIds, so the
        // array has room for every mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsScriptViewCustomerDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // lookup from the view finds it.
        this.clShiftDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any non-zero value makes hasPendingBindings
                // return true until executeBindings runs.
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
}
