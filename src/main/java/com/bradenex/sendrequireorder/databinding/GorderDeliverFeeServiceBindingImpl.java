/*
 * Fills GorderDeliverFeeServiceBinding's fields from an inflated gorder_deliver_fee_service tree.
 * The id table tells mapBindings which of the 21 slots each view takes, and the constructor casts
 * those slots into the superclass fields. There are no includes, no variables and no observed
 * fields, so the dirty flag is the only state. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GorderDeliverFeeServiceBindingImpl extends GorderDeliverFeeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Slots 1 to 20 are for views found by id; slot 0 is the root, clFeeService.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvFeeShipTitle, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvPickMoneyTitle, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvOrderValueTitle, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvFeeShip, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.total_fee_explain, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edtPickMoney, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewDisableEditValue, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewPackageValue, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edtPackageValue, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvInsurance, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlPayShip, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvPayShip, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivPickArrow, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlConfigPickMoney, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvPickMoney, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivPickMoneyArrow, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvTotalMoneyTitle, 17);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvTotalMoney, 18);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.guideline, 19);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.groupPickCoD, 20);
    }

    public GorderDeliverFeeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GorderDeliverFeeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange returns false. Each
        // cast has to match its slot: tvFeeShipTitle gets slot 1 above, so bindings[1] fills that
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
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
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag that marked the root for mapBindings, then setRootTag puts this binding
        // on the root.
        this.clFeeService.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and a first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and maps to no field; it only marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers take, so a flag set by invalidateAll on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are set; the pass only clears the flag, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
