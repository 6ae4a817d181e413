/*
 * Creates the concrete binding for the delivery point layout. sViewsWithIds assigns each view id a
 * slot, and mapBindings walks the inflated tree once into a 12-slot array whose slot 0 is the
 * root. The private constructor casts each slot to the field type the parent expects. There are no
 * variables or observed fields, so a single dirty flag is the only state: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsScriptViewDeliveryPointBindingImpl extends BbsScriptViewDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must agree with the indices cast in the private constructor; e.g.
        // R.id.tvCustomerName goes to slot 1, and bindings[1] becomes tvCustomerName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCustomerName, 1);
        sViewsWithIds.put(R.id.colorView, 2);
        sViewsWithIds.put(R.id.colorViewAppShop, 3);
        sViewsWithIds.put(R.id.tvSlash, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.tvShift, 6);
        sViewsWithIds.put(R.id.ivTitleExpand, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvSlash2, 9);
        sViewsWithIds.put(R.id.tvPickMoney, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
    }

    public BbsScriptViewDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus slots 1 to 11; tvMessage at slot 11 is the highest
        // index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BbsScriptViewDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[2]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root so later
        // lookups from the view return it.
        this.clDelivery.setTag(null);
        setRootTag(root);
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
            // Reading under the lock keeps this consistent with invalidateAll and executeBindings,
            // which also change the flag while holding it.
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
