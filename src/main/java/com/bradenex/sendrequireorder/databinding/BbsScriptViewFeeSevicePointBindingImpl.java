/*
 * Creates the concrete binding for the fee and service point layout by mapping the inflated tree
 * into an 18-slot array and passing each slot, cast to its type, to the parent constructor.
 * sViewsWithIds gives seventeen view ids slots 1 to 17, and slot 0 holds the root clFeeService.
 * The binding declares no variables or observed fields, so one dirty flag is its only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsScriptViewFeeSevicePointBindingImpl extends BbsScriptViewFeeSevicePointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must match the index cast for the same field in the private constructor; e.g.
        // R.id.total_fee_explain maps to slot 5, and bindings[5] becomes totalFeeExplain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFeeShipTitle, 1);
        sViewsWithIds.put(R.id.tvPickMoneyTitle, 2);
        sViewsWithIds.put(R.id.tvOrderValueTitle, 3);
        sViewsWithIds.put(R.id.tvFeeShip, 4);
        sViewsWithIds.put(R.id.total_fee_explain, 5);
        sViewsWithIds.put(R.id.edtPickMoney, 6);
        sViewsWithIds.put(R.id.viewDisableEditValue, 7);
        sViewsWithIds.put(R.id.viewPackageValue, 8);
        sViewsWithIds.put(R.id.edtPackageValue, 9);
        sViewsWithIds.put(R.id.tvInsurance, 10);
        sViewsWithIds.put(R.id.rlPayShip, 11);
        sViewsWithIds.put(R.id.tvPayShip, 12);
        sViewsWithIds.put(R.id.ivPickArrow, 13);
        sViewsWithIds.put(R.id.rlConfigPickMoney, 14);
        sViewsWithIds.put(R.id.tvPickMoney, 15);
        sViewsWithIds.put(R.id.ivPickMoneyArrow, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }

    public BbsScriptViewFeeSevicePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one above guideline's slot 17, the highest index in sViewsWithIds, and slot 0 is
        // left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BbsScriptViewFeeSevicePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is why
        // onFieldChange can return false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.clFeeService.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set every bit, so the flag ends at 0x1 and
        // the first executeBindings is scheduled.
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
        // The lock pairs with invalidateAll; setting 0 marks the pending rebind done, and no view
        // is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
